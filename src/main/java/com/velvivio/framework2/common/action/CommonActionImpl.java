/*
 * Struts action with three shared services, all fed by setter injection: send posts the msg
 * parameter through the JMS sender and answers with the JSON callback; messages puts the
 * listener's recent texts in the "messages" attribute and returns the "messages" result; lookup
 * resolves the name parameter through the EJB factory and reports the bean's class name.
 */
package com.velvivio.framework2.common.action;

import com.velvivio.framework2.common.ejb3.IEjbFactory;
import com.velvivio.framework2.common.jms.IMessageSender;
import com.velvivio.framework2.common.jms.impls.TextMessageListenerImpl;
import com.velvivio.framework2.web.BaseActionSupport;

import org.springframework.beans.factory.NoSuchBeanDefinitionException;

/**
 * 公共服务:发送JMS消息、显示接收到的消息(模版页面)、按JNDI名获取EJB
 */
public class CommonActionImpl extends BaseActionSupport {

	private IMessageSender messageSender;

	private TextMessageListenerImpl messageListener;

	private IEjbFactory ejbFactory;

	private String msg;

	private String name;

	/**
	 * 发送消息,以JSON应答
	 */
	public String send() {
		messageSender.send(msg);
		createMessageBox("JMS", "消息已发送");
		return ajaxCallBack();
	}

	/**
	 * 接收到的消息,由TemplateResult显示
	 */
	public String messages() {
		setAttribute("messages", messageListener.getMessages());
		return "messages";
	}

	/**
	 * 按JNDI名从EJB容器获取bean,以JSON应答它的类名
	 */
	public String lookup() {
		try {
			// Only the class name goes into the attribute, never the bean itself. When no bean is
			// defined for the name, the error becomes both an action error and a message box, and
			// the same JSON callback is still returned.
			setAttribute("bean", ejbFactory.getBean(name).getClass().getName());
		} catch (NoSuchBeanDefinitionException e) {
			addActionError(e.getMessage());
			createMessageBox("EJB", e.getMessage());
		}
		return ajaxCallBack();
	}

	public void setMessageSender(IMessageSender messageSender) {
		this.messageSender = messageSender;
	}

	public void setMessageListener(TextMessageListenerImpl messageListener) {
		this.messageListener = messageListener;
	}

	public void setEjbFactory(IEjbFactory ejbFactory) {
		this.ejbFactory = ejbFactory;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setName(String name) {
		this.name = name;
	}
}
