/*
 * Checks two platform helper endpoints after a sign-in. One serves the organisation tree as JSON.
 * The other deletes a project, and the test confirms the project row, its event link and its
 * workflow rows are gone, using WebClient.count queries against the database.
 */
package com.velvivio.framework2.platform;

import static com.velvivio.framework2.WebClient.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 平台帮助工具:组织机构树、删除办件及其平台数据
 */
public class PlatformHelperIT {

	@Test
	public void organTreeHoldsOrgansAndEmployees() throws Exception {
		WebClient session = new WebClient();
		// The sign-in only sets up the session; the page it returns is not examined.
		session.signIn("zhangsan", "/platform/project.action?_filter_flag=1");
		String json = session.get("/platform/project!organ.action");
		// The root organ is the first object in the JSON. Employees appear as children of their
		// organ with an empty children array.
		assertTrue(json, json.startsWith("{\"id\":\"org_root\",\"name\":\"市政府\""));
		assertTrue(json, json.contains("{\"id\":\"org_plan_check\",\"name\":\"审批科\",\"parentId\":\"org_plan\",\"children\":"
				+ "[{\"id\":\"emp_zhang\",\"name\":\"张三\",\"parentId\":\"org_plan_check\",\"children\":[]}]}"));
	}

	@Test
	public void deletingProjectRemovesItsRows() throws Exception {
		WebClient session = new WebClient();
		session.signIn("zhangsan", "/platform/project.action?_filter_flag=1");
		String page = session.post("/platform/project!save.action", "businessID=buss_plan&applicant=a"
				+ "&_PROJECT_NAME_EXPRESSION=" + WebClient.encode("办件? applicant"));
		String proid = PlatformActionIT.hidden(page, "proid");
		String eventID = PlatformActionIT.hidden(page, "eventID");
		// A fresh save yields two workflow rows for its event, and the delete must remove both.
		assertEquals(2, count("from WORKFLOW where EVENT_ID='" + eventID + "'"));

		// proids names the projects to delete; the reply reports one row deleted.
		assertEquals("{\"deleted\":1,\"success\":true}", session.post("/platform/project!delete.action", "proids=" + proid));
		assertEquals(0, count("from PLATFORM_PROJECT where PRO_ID='" + proid + "'"));
		assertEquals(0, count("from EVENTPROJREF where EVENT_ID='" + eventID + "'"));
		assertEquals(0, count("from WORKFLOW where EVENT_ID='" + eventID + "'"));
	}
}
