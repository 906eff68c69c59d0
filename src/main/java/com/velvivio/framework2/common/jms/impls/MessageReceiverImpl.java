/*
 * Pulls one JMS message per receive() call through JmsTemplate, from the set destination or else
 * from the template's default. It passes the message text to the optional logger, then hands the
 * same message to each listener in list order. When no message arrives, nothing is logged or
 * dispatched.
 */
package com.velvivio.framework2.common.jms.impls;

import com.velvivio.framework2.common.jms.IMessageLogger;
import com.velvivio.framework2.common.jms.IMessageReceiver;

import java.util.List;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.springframework.jms.core.JmsTemplate;

/**
 * 接收消息
 * 
 */
public class MessageReceiverImpl implements IMessageReceiver {
	private List<MessageListener> listenerList;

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

	public void setListenerList(List<MessageListener> listenerList) {
		this.listenerList = listenerList;
	}

	public void receive() {
		Message msg = null;
		if (destionation != null) {
			msg = jmsTemplate.receive(destionation);
		} else {
			msg = jmsTemplate.receive();
		}
		// JmsTemplate returns null when its receive timeout passes with no message.
		if (msg != null) {

			if (messageLogger != null && msg instanceof TextMessage)
				try {
					messageLogger.receiveLog(((TextMessage) msg).getText());
				} catch (JMSException e) {
					// A failure while reading the text is only printed, so the message is still
					// dispatched to the listeners.
					e.printStackTrace();
				}
			for (MessageListener listener : listenerList) {
				// Null entries are skipped, so one empty slot does not stop the listeners after
				// it.
				if (listener == null) {
					continue;
				}
				listener.onMessage(msg);
			}

		}
	}
}
