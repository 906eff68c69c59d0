/*
 * Drives the user pages as a logged-in session and checks the outcome directly in the USERS and
 * ROLE_USER_REL tables through count and query. One test pages the list, one saves a new user and
 * then edits it, and one assigns and withdraws roles before deleting the user. Each test logs in
 * its own WebClient and finds the users it creates by their distinct names.
 */
package com.velvivio.framework2.simple;

import static com.velvivio.framework2.WebClient.count;
import static com.velvivio.framework2.WebClient.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 用户的保存、角色分配、删除
 */
public class UserIT {

	/**
	 * Counts the user rows on a list page by the checkbox's name attribute. Splitting on it gives
	 * one more piece than there are occurrences, so a page with five rows yields six pieces and
	 * the method returns 5.
	 */
	private int rows(String page) {
		return page.split("name=\"userIdArray\"").length - 1;
	}

	@Test
	public void listWithPaging() throws Exception {
		WebClient web = new WebClient().login();
		String page = web.get("user!list.action");
		int total = count("from USERS");
		assertTrue(page, page.contains("共<span class=\"splitpage-count\">" + total + "</span>条"));
		assertEquals(5, rows(page));

		// The paging state sits in a hidden field. Its value is posted back URL-encoded with
		// _split_method=next to get page two.
		Matcher m = Pattern.compile("id=\"splitParam_split_info\" value=\"([^\"]*)\"").matcher(page);
		assertTrue(m.find());
		String next = web.post("splitpage.action", "_split_method=next&_split_info=" + URLEncoder.encode(m.group(1), "UTF-8"));
		// With five rows per page, page two holds what is left, up to five. For example, 7 users
		// give 2 rows.
		assertEquals(Math.min(5, total - 5), rows(next));
		assertTrue(next, next.contains("第<span class=\"splitpage-current\">2</span>"));
		// The markup from the first checkbox up to the first row's userId field belongs to the
		// first row of page one, so it must not appear again on page two.
		assertFalse(next.contains(page.substring(page.indexOf("name=\"userIdArray\""), page.indexOf("name=\"userList[0].userId\""))));
	}

	@Test
	public void saveNewAndEditedUser() throws Exception {
		WebClient web = new WebClient().login();
		web.post("user!saveEdit.action", "userList[0].userName=it_new&userList[0].password=p1");
		String id = (String) query("select USER_ID from USERS where USER_NAME='it_new'");
		// The new row's key must be 32 characters long, and the new user must then be able to log
		// in, which is answered with a redirect.
		assertEquals(32, id.length());
		WebClient added = new WebClient();
		added.post("login!login.action", "userName=it_new&password=p1");
		assertEquals(302, added.status);

		web.post("user!saveEdit.action", "userList[0].userId=" + id + "&userList[0].userName=it_edited&userList[0].password=p2");
		String stored = (String) query("select PASSWORD from USERS where USER_ID='" + id + "' and USER_NAME='it_edited'");
		// The stored password must not contain the plain text that was submitted.
		assertFalse(stored, stored.contains("p2"));
		// 列表页不回显口令,保存时口令为空则保留原口令
		assertTrue(web.get("user!list.action").contains("name=\"userList[0].password\" />"));
		web.post("user!saveEdit.action", "userList[0].userId=" + id + "&userList[0].userName=it_edited&userList[0].password=");
		assertEquals(stored, query("select PASSWORD from USERS where USER_ID='" + id + "'"));
		WebClient edited = new WebClient();
		edited.post("login!login.action", "userName=it_edited&password=p2");
		assertEquals(302, edited.status);
	}

	@Test
	public void assignRemoveRolesThenDelete() throws Exception {
		WebClient web = new WebClient().login();
		web.post("user!saveEdit.action", "userList[0].userName=it_roles&userList[0].password=p");
		String id = (String) query("select USER_ID from USERS where USER_NAME='it_roles'");

		// Roles are sent as one string separated by semicolons. The answer page marks each granted
		// role as checked.
		String page = web.post("user!roleManagerSave.action", "userId=" + id + "&roleString=guest;administrator");
		assertEquals(2, count("from ROLE_USER_REL where USER_ID='" + id + "'"));
		assertTrue(page, page.contains("value=\"guest\" checked"));
		web.post("user!roleManagerSave.action", "userId=" + id + "&roleString=guest");
		assertEquals(0, count("from ROLE_USER_REL where USER_ID='" + id + "' and ROLE_ID='administrator'"));
		// After administrator is withdrawn, its box is rendered without checked, ending right
		// after its value.
		assertTrue(web.get("user!roleManager.action?userId=" + id).contains("value=\"administrator\" />"));

		// Deleting the user also removes its ROLE_USER_REL rows, and both are checked.
		web.post("user!delete.action", "userIdArray=" + id);
		assertEquals(0, count("from USERS where USER_ID='" + id + "'"));
		assertEquals(0, count("from ROLE_USER_REL where USER_ID='" + id + "'"));
	}
}
