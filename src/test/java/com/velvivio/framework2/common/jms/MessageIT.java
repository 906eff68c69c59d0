/*
 * Integration test that sends a uniquely marked message through common!send, then polls
 * common!messages until the message appears HTML-escaped in a list item.
 */
package com.velvivio.framework2.common.jms;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;

import org.junit.Test;

/**
 * 发送的消息经内嵌ActiveMQ由定时接收交给监听,在模版页面(TemplateResult)中显示
 */
public class MessageIT {

	@Test
	public void sentMessageIsReceivedAndShown() throws Exception {
		// System.nanoTime makes the text unique for each run, and the angle brackets test the
		// escaping.
		String msg = "消息<" + System.nanoTime() + ">";
		String answer = http("/common!send.action?msg=" + URLEncoder.encode(msg, "UTF-8"), null);
		assertTrue(answer, answer.contains("\"success\":true"));
		String page = "";
		// The loop polls up to 50 times at 200 ms, about ten seconds, because messages are
		// received on a timer. It stops as soon as any escaped message appears, so the final
		// assertion checks that this one is there.
		for (int i = 0; i < 50 && !page.contains("消息&lt;"); i++) {
			Thread.sleep(200);
			page = http("/common!messages.action", null);
		}
		assertTrue(page, page.contains("<li>" + msg.replace("<", "&lt;").replace(">", "&gt;") + "</li>"));
	}
}
