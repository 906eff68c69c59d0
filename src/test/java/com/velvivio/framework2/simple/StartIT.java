/*
 * Smoke-checks the running web application: the top page must come back containing the framework's
 * name, and the seeded MENU table must hold at least one row.
 */
package com.velvivio.framework2.simple;

import static com.velvivio.framework2.WebClient.count;
import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 启动的web应用:Struts分派的top页面,Spring启动的HSQLDB服务及初始数据
 */
public class StartIT {

	@Test
	public void topPageAnswers() throws Exception {
		String page = http("/top!enter.action", null);
		assertTrue(page, page.contains("framework2"));
	}

	@Test
	public void hsqldbServesSeedTables() throws Exception {
		assertTrue(count("from MENU") > 0);
	}
}
