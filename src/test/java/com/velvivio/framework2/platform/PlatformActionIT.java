/*
 * Drives the platform project page over HTTP through WebClient sessions and checks what it
 * renders: the signed-in user, hidden business parameters, and which controls a role may use. Two
 * helpers scrape the rendered HTML. hidden reads a hidden input's value, and submit turns the
 * projectForm action plus a button's method into a post path. The workflow test saves a project,
 * reopens it by event id alone, then saves again to show the second save updates the same rows
 * instead of creating new ones.
 */
package com.velvivio.framework2.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 平台Action:用户信息、平台参数、角色不可用的控件只读、为办件创建工作流并由事件编号取回办件编号
 */
public class PlatformActionIT {
	/**
	 * Query string shared by sign-in, save posts and reopening, so every request targets the same
	 * business and module.
	 */
	static final String PARAMS = "businessID=buss_plan&moduleID=mod_apply";

	/**
	 * Matches only inputs whose id and name both equal name and whose value is one or more word
	 * characters. A missing input fails the test with the whole page as the message, so the helper
	 * never returns null.
	 */
	static String hidden(String page, String name) {
		Matcher m = Pattern.compile("id=\"" + name + "\" name=\"" + name + "\" value=\"(\\w+)\"").matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/** 页面表单的action及按钮所选的方法 */
	static String submit(String page, String method) {
		// The captured action is relative, hence the /platform/ prefix. The button check makes the
		// helper fail when the page offers no button for that method.
		Matcher m = Pattern.compile("<form name=\"projectForm\" method=\"post\" action=\"([^\"]+)\"").matcher(page);
		assertTrue(page, m.find() && page.contains("name=\"method:" + method + "\""));
		return "/platform/" + m.group(1) + "?method:" + method;
	}

	@Test
	public void pageGetsUserParamsAndReadonlyControls() throws Exception {
		WebClient session = new WebClient();
		String page = session.signIn("zhangsan", "/platform/project.action?_filter_flag=1&" + PARAMS);
		assertTrue(page, page.contains("当前用户: 张三"));
		assertEquals("buss_plan", hidden(page, "businessID"));
		// 科员角色:意见只读,转发按钮不可用;申请人可用
		assertTrue(page, page.contains("var names = ['transfer','opinion'];"));
		assertTrue(page, page.contains("value=\"转发\" disabled=\"disabled\""));

		// A fresh WebClient keeps the second user's sign-in apart from the first session's cookie.
		page = new WebClient().signIn("lisi", "/platform/project.action?_filter_flag=1&" + PARAMS);
		assertTrue(page, page.contains("var names = ['applicant'];"));
		// For this user no control at all is rendered disabled.
		assertTrue(page, !page.contains("disabled=\"disabled\""));
	}

	@Test
	public void workflowIsCreatedAndProjectIdReadBackFromEvent() throws Exception {
		WebClient session = new WebClient();
		String page = session.signIn("zhangsan", "/platform/project.action?_filter_flag=1&" + PARAMS);
		// The name expression holds a template and a field name; the name checked after reopening
		// shows ? replaced by the applicant value.
		page = session.post(submit(page, "save"), PARAMS + "&applicant=" + WebClient.encode("王五")
				+ "&_PROJECT_NAME_EXPRESSION=" + WebClient.encode("?的规划许可申请 applicant"));
		assertTrue(page, page.contains("办件已保存"));
		String proid = hidden(page, "proid");
		String eventID = hidden(page, "eventID");
		// Only asserts that a processID input exists; its value is not used.
		hidden(page, "processID");

		// Reopening passes only businessID and eventID, so the page must find the project id from
		// the event.
		page = session.get("/platform/project.action?businessID=buss_plan&eventID=" + eventID);
		assertEquals(proid, hidden(page, "proid"));
		assertTrue(page, page.contains("王五的规划许可申请(规划许可)"));
		assertTrue(page, page.contains("<input name=\"applicant\" value=\"王五\" />"));

		// 再次保存同一办件:更新,不再新建办件和工作流
		page = session.post(submit(page, "save"), PARAMS + "&proid=" + proid + "&eventID=" + eventID + "&applicant="
				+ WebClient.encode("赵六") + "&_PROJECT_NAME_EXPRESSION=" + WebClient.encode("?的规划许可申请 applicant"));
		assertEquals(proid, hidden(page, "proid"));
		// Counting by proid and the new applicant proves the update reached the same row. Exactly
		// one event link shows that no second workflow was made.
		assertEquals(1, WebClient.count("from PLATFORM_PROJECT where PRO_ID='" + proid + "' and APPLICANT='赵六'"));
		assertEquals(1, WebClient.count("from EVENTPROJREF where PRO_ID='" + proid + "'"));
		// 名称表达式只有模板,没有参数
		session.post(submit(page, "save"), PARAMS + "&proid=" + proid + "&eventID=" + eventID
				+ "&_PROJECT_NAME_EXPRESSION=" + WebClient.encode("规划许可申请"));
		assertEquals(1, WebClient.count("from PLATFORM_PROJECT where PRO_ID='" + proid + "' and NAME='规划许可申请'"));
	}
}
