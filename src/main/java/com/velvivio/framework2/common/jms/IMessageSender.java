package com.velvivio.framework2.common.jms;

/**
 *发送消息接口
 * 
 */
public interface IMessageSender {
	/**
	 * 发送消息
	 * 
	 * @param msg
	 *            消息内容
	 */
	void send(String msg);
}
