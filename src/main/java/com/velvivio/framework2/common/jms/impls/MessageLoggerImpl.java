/*
 * Writes each sent or received message at info level, after a header line that says which
 * direction it went.
 */
package com.velvivio.framework2.common.jms.impls;

import com.velvivio.framework2.common.jms.IMessageLogger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *Message日志记录方式
 * 
 */
public class MessageLoggerImpl implements IMessageLogger {
	Log log = LogFactory.getLog(getClass());

	public void receiveLog(String msg) {
		log.info("--------接收消息:--------");
		log.info(msg);

	}

	public void sendLog(String msg) {
		log.info("--------发送消息:--------");
		log.info(msg);

	}
}
