/*
 * Walks single sign-on as a browser would, following each 302 by hand through session.location.
 * The platform page redirects to /szyptLogin, which redirects to the login page when no one is
 * signed in. After sign-in it returns to the page with a ticket parameter. Tickets are rejected
 * when too old, when set in the future, or when their user data was not issued by /szyptLogin.
 * Return URLs on another host are refused.
 */
package com.velvivio.framework2.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 单点登录:SzyptCASFilter校验ticket,SzyptLoginServlet签发ticket,平台登录页为替身
 */
public class SzyptSingleSignOnIT {
	/**
	 * Target page of the flows; the last test appends a ticket parameter to it.
	 */
	static final String PAGE = "/platform/project.action?_filter_flag=1&businessID=buss_plan&moduleID=mod_apply";

	@Test
	public void signInReturnsToPageAndSignOnOutlivesTicket() throws Exception {
		WebClient session = new WebClient();
		session.get(PAGE);
		// Without a session or ticket the page answers with a redirect instead of content.
		assertEquals(302, session.status);
		assertTrue(session.location, session.location.contains("/szyptLogin?url=http"));
		session.get(session.location);
		assertEquals(302, session.status);
		assertTrue(session.location, session.location.endsWith("/docroot/do/login"));
		// A wrong password stays on the login page and shows an error message.
		assertTrue(session.post("/docroot/do/login", "username=zhangsan&password=bad").contains("用户名或密码错误"));
		// 登录后经登录校验取得ticket回到页面
		session.post("/docroot/do/login", "username=zhangsan&password=123");
		assertTrue(session.location, session.location.contains("/szyptLogin?url=http"));
		session.get(session.location);
		assertTrue(session.location, session.location.contains("ticket="));
		String page = session.get(session.location);
		assertEquals(200, session.status);
		assertTrue(page, page.contains("当前用户: 张三 org_plan_check"));
		// ticket过期后平台仍已登录:签发新的ticket,不再转向登录页
		Thread.sleep(15500);
		session.get(PAGE);
		session.get(session.location);
		assertTrue(session.location, session.location.contains("ticket="));
		page = session.get(session.location);
		assertTrue(page, page.contains("当前用户: 张三"));
	}

	@Test
	public void platformPageWithoutFlagAsksForSignIn() throws Exception {
		WebClient session = new WebClient();
		// The same page without _filter_flag still requires sign-in, and the same redirect chain
		// leads back to it.
		session.get("/platform/project.action?businessID=buss_plan&moduleID=mod_apply");
		assertEquals(302, session.status);
		assertTrue(session.location, session.location.contains("/szyptLogin?url=http"));
		session.get(session.location);
		session.post("/docroot/do/login", "username=zhangsan&password=123");
		// The first get follows /szyptLogin to the ticketed URL, and the second loads the page
		// itself.
		session.get(session.location);
		assertTrue(session.get(session.location).contains("当前用户: 张三"));
	}

	@Test
	public void staleOrForgedTicketIsRefused() throws Exception {
		WebClient session = new WebClient();
		session.post("/docroot/do/login", "username=zhangsan&password=123");
		session.get("/szyptLogin?url=" + WebClient.encode(WebClient.APP + PAGE));
		// The ticket is everything after ticket= in the redirect, URL-decoded. It has the form
		// time^userinfo, and userinfo is reused below with other times.
		String ticket = URLDecoder.decode(session.location.substring(session.location.indexOf("ticket=") + 7), "UTF-8");
		String userinfo = ticket.substring(ticket.indexOf('^') + 1);
		// ticket只发往本站的地址
		session.get("/szyptLogin?url=" + WebClient.encode("http://example.org/page"));
		// The refusal is a 400 status, not a redirect.
		assertEquals(400, session.status);

		// 过时的或改为将来时间的ticket
		for (long time : new long[] { System.currentTimeMillis() - 60000, System.currentTimeMillis() + 60000 }) {
			// Each attempt uses a fresh client with no session, so only the ticket could sign it
			// in. One minute old and one minute ahead are both sent back to /szyptLogin.
			WebClient stale = new WebClient();
			stale.get(PAGE + "&ticket=" + WebClient.encode(time + "^" + userinfo));
			assertEquals(302, stale.status);
			assertTrue(stale.location, stale.location.contains("/szyptLogin"));
		}

		WebClient forged = new WebClient();
		// The current time paired with user data that /szyptLogin never issued is turned away in
		// the same way.
		forged.get(PAGE + "&ticket=" + WebClient.encode(System.currentTimeMillis() + "^1F8B0800ABCDEF"));
		assertEquals(302, forged.status);
		assertTrue(forged.location, forged.location.contains("/szyptLogin"));
	}
}
