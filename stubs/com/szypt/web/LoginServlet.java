/*
 * Stand-in for the szypt platform's own login page /docroot/do/login (the platform server is not served):
 * signs an employee of the platform table EMP in and keeps its Operator in the session.
 */
package com.szypt.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.szypt.common.Constants;
import com.szypt.common.Operator;
import com.szypt.model.Public_Helper;

public class LoginServlet extends HttpServlet {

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
		request.getSession().setAttribute(Constants.USER_KEY, operator);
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
