/*
 * Test helper that acts as a browser against the running application at app.url and also reads the
 * HSQLDB database directly. Each send opens a new HttpURLConnection and carries the one saved
 * session cookie. It does not follow redirects, so tests can check the status and the Location
 * header. It keeps the connection, status, redirect target and body bytes in public fields for the
 * caller to inspect. Static helpers cover one-off requests, form encoding, JDBC queries and
 * updates, and each database helper opens and closes its own connection.
 */
package com.velvivio.framework2;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * ITs的浏览器:保持会话cookie,不自动跟随转向,发GET/POST,读应答;以JDBC读数据库
 */
public class WebClient {
	/**
	 * Base URL of the application under test. It can be overridden with the app.url system
	 * property.
	 */
	public static final String APP = System.getProperty("app.url", "http://localhost:8080");
	/** 会话cookie */
	public String cookie;
	/** 最近一次回答的连接(读应答头)、状态、重定向地址和内容 */
	public HttpURLConnection con;
	public int status;
	public String location;
	public byte[] bytes;

	public String get(String path) throws Exception {
		return send(path, null, null);
	}

	public String post(String path, String form) throws Exception {
		return send(path, "application/x-www-form-urlencoded", form.getBytes("UTF-8"));
	}

	/** path为完整的URL,或相对app.url的路径(有无开头的'/'均可);body为null时GET */
	public String send(String path, String type, byte[] body) throws Exception {
		// A path that starts with "http" is used as it is. Otherwise both "a.action" and
		// "/a.action" become APP + "/a.action".
		con = (HttpURLConnection) new URL(path.startsWith("http") ? path
				: APP + (path.startsWith("/") ? "" : "/") + path).openConnection();
		// A redirect comes back as a 3xx status with a Location header. signIn reads that location
		// and requests it itself.
		con.setInstanceFollowRedirects(false);
		if (cookie != null) {
			con.setRequestProperty("Cookie", cookie);
		}
		if (body != null) {
			con.setDoOutput(true);
			con.setRequestProperty("Content-Type", type);
			OutputStream out = con.getOutputStream();
			out.write(body);
			out.close();
		}
		status = con.getResponseCode();
		location = con.getHeaderField("Location");
		String setCookie = con.getHeaderField("Set-Cookie");
		if (setCookie != null) {
			// Only the name=value part before the first ';' is kept, dropping attributes such as
			// Path. A later Set-Cookie replaces the earlier one, so only one cookie is tracked at
			// a time.
			cookie = setCookie.split(";")[0];
		}
		// For 4xx and 5xx statuses, getInputStream throws, so the error stream is read instead.
		// That stream can be null when there is no body, which the null check in the loop covers.
		InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// The body is copied 4096 bytes at a time until the stream ends; bytes keeps the raw data,
		// for example for Excel downloads.
		for (int n; in != null && (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		bytes = out.toByteArray();
		return new String(bytes, "UTF-8");
	}

	/** 不带会话的单个请求(form为null时GET),应答须为200 */
	public static String http(String path, String form) throws Exception {
		WebClient web = new WebClient();
		String page = form == null ? web.get(path) : web.post(path, form);
		// The path is used as the assertion message, so a failure names the request that did not
		// return 200.
		assertEquals(path, 200, web.status);
		return page;
	}

	/** @return 由name,value,...编码的表单 */
	public static String form(String... params) throws Exception {
		StringBuilder form = new StringBuilder();
		// The parameters alternate between name and value. For example, form("id","sj001","x","a
		// b") gives "id=sj001&x=a+b". An odd count throws ArrayIndexOutOfBoundsException on the
		// last name.
		for (int i = 0; i < params.length; i += 2) {
			form.append(i == 0 ? "" : "&").append(encode(params[i])).append('=').append(encode(params[i + 1]));
		}
		return form.toString();
	}

	public static String encode(String value) throws Exception {
		return URLEncoder.encode(value, "UTF-8");
	}

	/** 登录为管理员 */
	public WebClient login() throws Exception {
		post("login!login.action", "userName=admin&password=admin");
		return this;
	}

	/** 在平台登录页登录,经登录校验取得ticket后进入页面 */
	public String signIn(String username, String page) throws Exception {
		// The first post sets the session cookie on this client. The sign-in request is then sent
		// with the full target URL, and its redirect Location is fetched by hand with that cookie.
		post("/docroot/do/login", "username=" + username + "&password=123");
		get("/szyptLogin?url=" + encode(APP + page));
		return get(location);
	}

	/** @return 查询结果第一行第一列 */
	public static Object query(String sql) throws Exception {
		List<Object> column = column(sql);
		// An empty result gives null rather than an exception.
		return column.isEmpty() ? null : column.get(0);
	}

	/** @return 查询结果各行的第一列 */
	public static <T> List<T> column(String sql) throws Exception {
		Connection db = connect();
		try {
			ResultSet rs = db.createStatement().executeQuery(sql);
			List<T> column = new ArrayList<T>();
			while (rs.next()) {
				// The unchecked cast trusts the caller's T, so a type mismatch only appears where
				// the elements are used.
				column.add((T) rs.getObject(1));
			}
			return column;
		} finally {
			db.close();
		}
	}

	public static int count(String sql) throws Exception {
		// sql is the part after the select list. For example, count("from SHOUJIAN") runs select
		// count(*) from SHOUJIAN.
		return ((Number) query("select count(*) " + sql)).intValue();
	}

	/** 执行更新语句,如还原测试改过的种子数据 */
	public static void update(String... sqls) throws Exception {
		Connection db = connect();
		try {
			for (String sql : sqls) {
				// Each statement runs on its own in JDBC's default auto-commit mode. Earlier
				// statements stay applied if a later one fails.
				db.createStatement().executeUpdate(sql);
			}
		} finally {
			db.close();
		}
	}

	static Connection connect() throws Exception {
		Class.forName("org.hsqldb.jdbcDriver");
		// Connects to the HSQLDB server on hsqldb.port, which defaults to 9001, as user sa with an
		// empty password.
		return DriverManager.getConnection("jdbc:hsqldb:hsql://localhost:"
				+ System.getProperty("hsqldb.port", "9001"), "sa", "");
	}
}
