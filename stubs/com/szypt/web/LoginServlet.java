/*
 * Stand-in for the szypt platform's own login page /docroot/do/login (the platform server is not served):
 * signs an employee of the platform table EMP in and keeps its Operator apart from the app's session user,
 * as the platform keeps its own sign-in. As a filter before the login check /szyptLogin it stands for the
 * platform's side of that check: the signed-in Operator is put under Constants.USER_KEY for SzyptLoginServlet,
 * and while nobody is signed in the url asked for is remembered, to go on there after signing in.
 */
package com.szypt.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.szypt.common.Constants;
import com.szypt.common.Operator;
import com.szypt.model.Public_Helper;

public class LoginServlet extends HttpServlet implements Filter {
	/** 平台自己的登录用户及登录后要去的地址 */
	static final String PLATFORM_USER = "szypt_platform_operator";
	static final String PLATFORM_URL = "szypt_platform_url";

	public void init(FilterConfig config) {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpSession session = ((HttpServletRequest) request).getSession();
		Object operator = session.getAttribute(PLATFORM_USER);
		if (operator != null) {
			session.setAttribute(Constants.USER_KEY, operator);
		} else {
			session.setAttribute(PLATFORM_URL, request.getParameter("url"));
		}
		chain.doFilter(request, response);
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		page(response, null);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		request.setCharacterEncoding("UTF-8");
		List list = Public_Helper.getJdbcTemplate().queryForList(
				"select e.ID,e.NAME,e.USERNAME,e.ORGAN_ID,e.DUTY,o.NAME ORGAN_NAME from EMP e left join ORGAN o on e.ORGAN_ID=o.ID"
						+ " where e.USERNAME=? and e.PASSWORD=?",
				new Object[] { request.getParameter("username"), request.getParameter("password") });
		if (list.isEmpty()) {
			page(response, "用户名或密码错误");
			return;
		}
		Map row = (Map) list.get(0);
		Operator operator = new Operator();
		operator.setEmpId((String) row.get("ID"));
		operator.setEmpName((String) row.get("NAME"));
		operator.setUserName((String) row.get("USERNAME"));
		operator.setOrganID((String) row.get("ORGAN_ID"));
		operator.setOrganName((String) row.get("ORGAN_NAME"));
		operator.setPosition((String) row.get("DUTY"));
		HttpSession session = request.getSession();
		session.setAttribute(PLATFORM_USER, operator);
		String url = (String) session.getAttribute(PLATFORM_URL);
		if (url != null) {
			session.removeAttribute(PLATFORM_URL);
			response.sendRedirect("/szyptLogin?url=" + URLEncoder.encode(url, "UTF-8"));
			return;
		}
		page(response, "已登录: " + operator.getEmpName());
	}

	private void page(HttpServletResponse response, String message) throws IOException {
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.println("<html><head><title>平台登录</title></head><body>");
		if (message != null) {
			out.println("<p class=\"message\">" + message + "</p>");
		}
		out.println("<form method=\"post\" action=\"/docroot/do/login\">用户名<input name=\"username\"/>"
				+ " 密码<input type=\"password\" name=\"password\"/><input type=\"submit\" value=\"登录\"/></form>");
		out.println("</body></html>");
	}
}
