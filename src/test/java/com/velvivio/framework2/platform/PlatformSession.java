package com.velvivio.framework2.platform;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 测试用的浏览器会话:保持JSESSIONID,不自动跟随转向
 */
class PlatformSession {
	static final String APP = System.getProperty("app.url", "http://localhost:8080");

	private String cookie;
	int status;
	String location;
	byte[] bytes;

	String request(String path, String form) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(path.startsWith("http") ? path : APP + path).openConnection();
		con.setInstanceFollowRedirects(false);
		if (cookie != null)
			con.setRequestProperty("Cookie", cookie);
		if (form != null) {
			con.setDoOutput(true);
			con.getOutputStream().write(form.getBytes("UTF-8"));
		}
		status = con.getResponseCode();
		location = con.getHeaderField("Location");
		String setCookie = con.getHeaderField("Set-Cookie");
		if (setCookie != null)
			cookie = setCookie.split(";")[0];
		InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; in != null && (n = in.read(buf)) > 0;)
			out.write(buf, 0, n);
		bytes = out.toByteArray();
		return new String(bytes, "UTF-8");
	}

	String get(String path) throws IOException {
		return request(path, null);
	}

	/**
	 * 在平台登录页登录,经登录校验取得ticket后进入页面
	 */
	String signIn(String username, String page) throws IOException {
		request("/docroot/do/login", "username=" + username + "&password=123");
		get("/szyptLogin?url=" + URLEncoder.encode(APP + page, "UTF-8"));
		return get(location);
	}

	static String encode(String value) throws IOException {
		return URLEncoder.encode(value, "UTF-8");
	}
}
