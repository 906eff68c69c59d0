package com.velvivio.framework2.simple;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Scanner;

/**
 * ITs的浏览器:保持会话cookie,发GET/POST,读页面;以JDBC读数据库
 */
public class WebClient {
	static final String APP = System.getProperty("app.url", "http://localhost:8080");
	private String cookie;
	/** 最近一次回答的状态和重定向地址 */
	int status;
	String location;

	public String get(String path) throws Exception {
		return send(path, null);
	}

	public String post(String path, String form) throws Exception {
		return send(path, form);
	}

	private String send(String path, String form) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(APP + "/" + path).openConnection();
		con.setInstanceFollowRedirects(false);
		if (cookie != null) {
			con.setRequestProperty("Cookie", cookie);
		}
		if (form != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = con.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		status = con.getResponseCode();
		location = con.getHeaderField("Location");
		String setCookie = con.getHeaderField("Set-Cookie");
		if (setCookie != null) {
			cookie = setCookie.split(";")[0];
		}
		InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
		Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}

	/** 登录为管理员 */
	public WebClient login() throws Exception {
		post("login!login.action", "userName=admin&password=admin");
		return this;
	}

	/** @return 查询结果第一行第一列 */
	public static Object query(String sql) throws Exception {
		Class.forName("org.hsqldb.jdbcDriver");
		Connection con = DriverManager.getConnection("jdbc:hsqldb:hsql://localhost:"
				+ System.getProperty("hsqldb.port", "9001"), "sa", "");
		try {
			ResultSet rs = con.createStatement().executeQuery(sql);
			return rs.next() ? rs.getObject(1) : null;
		} finally {
			con.close();
		}
	}

	public static int count(String sql) throws Exception {
		return ((Number) query("select count(*) " + sql)).intValue();
	}
}
