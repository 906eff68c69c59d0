package com.velvivio.framework2.common;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/**
 * 向启动的应用发请求并读取应答
 */
public abstract class AppRequests {
	protected static final String APP = System.getProperty("app.url", "http://localhost:8080");

	protected static String get(String path) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(APP + path).openConnection();
		assertEquals(200, con.getResponseCode());
		InputStream in = con.getInputStream();
		Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
		return scanner.hasNext() ? scanner.next() : "";
	}
}
