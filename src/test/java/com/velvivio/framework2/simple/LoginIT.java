/*
 * Exercises login, session check and logout of the simple module through WebClient. After sign-in
 * it visits the frame, top, main and left pages. The wrong-password test shows the login is
 * refused and the top menu stays disabled.
 */
package com.velvivio.framework2.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 登录、检查、退出;框架页面
 */
public class LoginIT {

	@Test
	public void loginCheckLogout() throws Exception {
		WebClient web = new WebClient();
		web.get("index.jsp");
		// A visit without sign-in redirects to the check action, which shows the login form.
		assertTrue(web.location, web.location.endsWith("login!check.action"));
		assertTrue(web.get("login!check.action").contains("login!login.action"));
		WebClient before = new WebClient();
		// Keeps the pre-login cookie in a second client so that session can be checked after
		// login.
		before.cookie = web.cookie;

		web.post("login!login.action", "userName=admin&password=admin");
		assertEquals(302, web.status);
		assertTrue(web.location, web.location.endsWith("frame!enterFrame.action"));
		// 登录后换了会话,登录前的会话id未登录
		assertFalse(web.cookie.equals(before.cookie));
		assertTrue(before.get("login!check.action").contains("login!login.action"));
		web.get("login!check.action");
		assertTrue(web.location.endsWith("frame!enterFrame.action"));
		String frame = web.get("frame!enterFrame.action");
		assertTrue(frame.contains("frame!enterLeft.action"));
		// 下拉菜单:管理员的角色被授权的菜单可用
		assertTrue(frame, frame.contains("new MenuItem(\"用户管理\",\"user!list.action\"));\ntmp.target=\"main\";"));
		assertTrue(web.get("top!enter.action").contains("admin"));
		assertTrue(web.get("frame!enterMain.action").contains("欢迎 admin"));
		web.get("frame!enterLeft.action");
		// The left frame redirects to the Ajax menu tree, whose root object id is ROOT.
		assertTrue(web.location.endsWith("menuAjaxTree.action"));
		assertTrue(web.get("menuAjaxTree.action").contains("objectId=\"ROOT\""));

		web.get("login!logout.action");
		// After logout, the check shows the login form again.
		assertTrue(web.get("login!check.action").contains("login!login.action"));
	}

	@Test
	public void wrongPasswordRefused() throws Exception {
		WebClient web = new WebClient();
		String page = web.post("login!login.action", "userName=admin&password=wrong");
		assertEquals(200, web.status);
		// A failed login answers 200 with the message instead of a redirect.
		assertTrue(page, page.contains("用户名或口令错误"));
		web.get("login!check.action");
		assertEquals(200, web.status);
		String top = web.get("top!enter.action");
		assertFalse(top.contains("login!logout.action"));
		// Without a login, the top page has no logout link and the user menu item is disabled.
		assertTrue(top, top.contains("new MenuItem(\"用户管理\",\"user!list.action\"));\ntmp.disabled=true;"));
	}
}
