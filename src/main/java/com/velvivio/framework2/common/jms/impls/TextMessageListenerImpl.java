/*
 * JMS listener that keeps the 20 most recent text message bodies, newest first. The delivery
 * thread and page readers share one list, and both lock on that list.
 */
package com.velvivio.framework2.common.jms.impls;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 消息监听:保存最近接收到的文本消息,供页面显示
 * 
 */
public class TextMessageListenerImpl implements MessageListener {
	Log log = LogFactory.getLog(getClass());

	private static final int MAX_SIZE = 20;

	private LinkedList<String> messages = new LinkedList<String>();

	public void onMessage(Message message) {
		try {
			String text = ((TextMessage) message).getText();
			synchronized (messages) {
				messages.addFirst(text);
				// Keeps the cap: the 21st message goes in at the front and the oldest one is
				// dropped from the end.
				if (messages.size() > MAX_SIZE) {
					messages.removeLast();
				}
			}
		} catch (JMSException e) {
			log.error("读取消息失败", e);
		}
	}

	/**
	 * @return 最近接收到的消息,新的在前
	 */
	public List<String> getMessages() {
		synchronized (messages) {
			// Returns a copy made under the lock, so callers can iterate it while new messages
			// keep arriving.
			return new ArrayList<String>(messages);
		}
	}
}
