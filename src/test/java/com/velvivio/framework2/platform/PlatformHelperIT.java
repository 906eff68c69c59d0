package com.velvivio.framework2.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * L3 平台帮助工具:组织机构树、删除办件及其平台数据
 */
public class PlatformHelperIT {

	static int count(String sql) throws Exception {
		Class.forName("org.hsqldb.jdbcDriver");
		Connection con = DriverManager.getConnection("jdbc:hsqldb:hsql://localhost:"
				+ System.getProperty("hsqldb.port", "9001"), "sa", "");
		try {
			ResultSet rs = con.createStatement().executeQuery(sql);
			rs.next();
			return rs.getInt(1);
		} finally {
			con.close();
		}
	}

	@Test
	public void organTreeHoldsOrgansAndEmployees() throws Exception {
		String json = new PlatformSession().get("/platform/project!organ.action");
		assertTrue(json, json.startsWith("{\"id\":\"org_root\",\"name\":\"市政府\""));
		assertTrue(json, json.contains("{\"id\":\"org_plan_check\",\"name\":\"审批科\",\"parentId\":\"org_plan\",\"children\":"
				+ "[{\"id\":\"emp_zhang\",\"name\":\"张三\",\"parentId\":\"org_plan_check\",\"children\":[]}]}"));
	}

	@Test
	public void deletingProjectRemovesItsRows() throws Exception {
		PlatformSession session = new PlatformSession();
		session.signIn("zhangsan", "/platform/project.action?_filter_flag=1");
		String page = session.request("/platform/project!save.action", "businessID=buss_plan&applicant=a"
				+ "&_PROJECT_NAME_EXPRESSION=" + PlatformSession.encode("办件? applicant"));
		String proid = PlatformActionIT.hidden(page, "proid");
		String eventID = PlatformActionIT.hidden(page, "eventID");
		assertEquals(2, count("select count(*) from WORKFLOW where EVENT_ID='" + eventID + "'"));

		assertEquals("{\"deleted\":1,\"success\":true}", session.request("/platform/project!delete.action", "proids=" + proid));
		assertEquals(0, count("select count(*) from PLATFORM_PROJECT where PRO_ID='" + proid + "'"));
		assertEquals(0, count("select count(*) from EVENTPROJREF where EVENT_ID='" + eventID + "'"));
		assertEquals(0, count("select count(*) from WORKFLOW where EVENT_ID='" + eventID + "'"));
	}
}
