/*
 * Integration tests that talk to the application's socket service on socket.port, 9002 by default,
 * using Java serialization. The test writes a SimpleSocketRequest naming the action with an
 * ObjectOutputStream and reads back a SimpleSocketResponse. The second test puts a parameter of
 * another class into the request and expects the connection to drop instead of an answer.
 */
package com.velvivio.framework2.common.server;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

import org.junit.Test;

import com.velvivio.framework2.common.server.datas.SimpleSocketRequest;
import com.velvivio.framework2.common.server.datas.SimpleSocketResponse;

/**
 * 应用启动的socket服务把请求交给SocketAction(类路径模版gagaga.html),应答其结果
 */
public class SocketServerIT {

	@Test
	public void actionAnswersThroughSocket() throws Exception {
		Socket socket = new Socket("localhost", Integer.getInteger("socket.port", 9002));
		try {
			// The request names the server-side action, and its "name" parameter feeds the
			// greeting text.
			SimpleSocketRequest request = new SimpleSocketRequest("templateSocketAction");
			request.put("name", "小明");
			ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
			oos.writeObject(request);
			oos.flush();
			SimpleSocketResponse response = (SimpleSocketResponse) new ObjectInputStream(socket.getInputStream()).readObject();
			String text = (String) response.getParameter("text");
			// The response map is used as the failure message, to show what came back.
			assertTrue(String.valueOf(response.getMap()), text != null && text.contains("你好, 小明"));
			assertTrue(response.getThreadId() != null && response.getResponseDate() != null);
		} finally {
			socket.close();
		}
	}

	@Test
	public void requestWithOtherClassesIsRefused() throws Exception {
		Socket socket = new Socket("localhost", Integer.getInteger("socket.port", 9002));
		try {
			SimpleSocketRequest request = new SimpleSocketRequest("templateSocketAction");
			// A java.io.File parameter is a class the service refuses to read.
			request.put("name", new java.io.File("小明"));
			ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
			oos.writeObject(request);
			oos.flush();
			// An IOException on the write or the read means the service dropped the connection.
			// Reaching fail means it answered.
			new ObjectInputStream(socket.getInputStream()).readObject();
			fail("socket服务读了请求参数之外的类");
		} catch (IOException e) {
			// 服务不读,关闭连接(写或读时断开)
		} finally {
			socket.close();
		}
	}
}
