/*
 * Contract for logging the text of sent and received messages.
 */
package com.velvivio.framework2.common.jms;

/**
 *日志接口
 * 
 */
public interface IMessageLogger {

	public void sendLog(String msg);

	public void receiveLog(String msg);
}
