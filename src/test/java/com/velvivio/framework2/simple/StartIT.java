package com.velvivio.framework2.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Scanner;

import org.junit.Test;

/**
 * 启动的web应用:Struts分派的top页面,Spring启动的HSQLDB服务及初始数据
 */
public class StartIT {
	static final String APP = System.getProperty("app.url", "http://localhost:8080");

	@Test
	public void topPageAnswers() throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(APP + "/top!enter.action").openConnection();
		assertEquals(200, con.getResponseCode());
		InputStream in = con.getInputStream();
		String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		assertTrue(page, page.contains("framework2"));
	}

	@Test
	public void hsqldbServesSeedTables() throws Exception {
		Class.forName("org.hsqldb.jdbcDriver");
		Connection con = DriverManager.getConnection("jdbc:hsqldb:hsql://localhost:"
				+ System.getProperty("hsqldb.port", "9001"), "sa", "");
		try {
			ResultSet rs = con.createStatement().executeQuery("select count(*) from MENU");
			rs.next();
			assertTrue(rs.getInt(1) > 0);
		} finally {
			con.close();
		}
	}
}
