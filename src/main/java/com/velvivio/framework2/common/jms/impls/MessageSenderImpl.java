/*
 * Sends a string as a JMS text message through JmsTemplate, then passes it to the optional logger.
 */
package com.velvivio.framework2.common.jms.impls;

import com.velvivio.framework2.common.jms.IMessageLogger;
import com.velvivio.framework2.common.jms.IMessageSender;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;

import org.springframework.jms.core.JmsTemplate;
import org.springframework.jms.core.MessageCreator;

/**
 *发送消息
 * 
 */
public class MessageSenderImpl implements IMessageSender {

	private JmsTemplate jmsTemplate;

	private Destination destionation;

	private IMessageLogger messageLogger;

	public void setMessageLogger(IMessageLogger messageLogger) {
		this.messageLogger = messageLogger;
	}

	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}

	public void setDestionation(Destination destionation) {
		this.destionation = destionation;
	}

	public void send(final String msg) {
		// The first call with no destination set copies the template's default into the field, so
		// later sends reuse it even if the template's default changes.
		if (destionation == null)
			destionation = jmsTemplate.getDefaultDestination();
		MessageCreator creator = new MessageCreator() {
			public Message createMessage(Session session) throws JMSException {
				// A null msg is sent as an empty body, while the logger below still receives the
				// original null.
				return session.createTextMessage(msg == null ? "" : msg);
			}

		};
		if (destionation != null)
			jmsTemplate.send(destionation, creator);
		else
			jmsTemplate.send(creator);// 模板只配置了默认目的地名称时,由模板按名称解析
		// Logged only after send returns, so a send that throws is never logged.
		if (messageLogger != null)
			messageLogger.sendLog(msg);
	}
}
