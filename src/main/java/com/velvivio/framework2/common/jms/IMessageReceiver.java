package com.velvivio.framework2.common.jms;

/**
 *接收消息接口
 * 
 */
public interface IMessageReceiver {
	/**
	 * 接收消息
	 * 
	 */
	void receive();
}
