/*
 * Struts2 action that logs a user in through the injected ILoginService and keeps the returned
 * user object in the HTTP session under USER_KEY. check and logout work only from that session
 * attribute and the session itself. Each method returns INPUT on failure or after logout, and
 * SUCCESS otherwise.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.business.ILoginService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 * 登录(login)、检查是否已登录(check)、退出(logout)
 */
public class LoginActionImpl extends BaseActionSupport implements ILoginAction {
	/** 会话中保存登录用户的key */
	public static final String USER_KEY = "user";

	private String userName;
	private String password;
	private ILoginService loginService;

	public void setLoginService(ILoginService loginService) {
		this.loginService = loginService;
	}

	public String login() {
		// A null from the service means the user name and password did not match, and the form is
		// shown again with a message box.
		Object user = loginService.login(userName, password);
		if (user == null) {
			log.info("登录失败: userName=" + userName);
			createMessageBox("登录失败", "用户名或口令错误");
			return INPUT;
		}
		//登录后换用新会话(防会话固定),原会话的属性移入新会话
		HttpSession old = ServletActionContext.getRequest().getSession(false);
		// The attributes are copied out before invalidate, because the servlet API throws
		// IllegalStateException when an invalidated session is read.
		Map<String, Object> attributes = new HashMap<String, Object>();
		if (old != null) {
			for (Object name : Collections.list(old.getAttributeNames())) {
				attributes.put((String) name, old.getAttribute((String) name));
			}
			old.invalidate();
		}
		// Since the old session is invalidated, this call creates a new session with a new id, and
		// the copied attributes are put into it.
		HttpSession session = getSession();
		for (Map.Entry<String, Object> e : attributes.entrySet()) {
			session.setAttribute(e.getKey(), e.getValue());
		}
		session.setAttribute(USER_KEY, user);
		return SUCCESS;
	}

	public String check() {
		// getSession() creates an empty session when there is none, and that empty session reports
		// INPUT.
		return getSession().getAttribute(USER_KEY) == null ? INPUT : SUCCESS;
	}

	public String logout() {
		// Invalidation drops USER_KEY together with every other attribute, so a later check
		// returns INPUT.
		getSession().invalidate();
		return INPUT;
	}

	private HttpSession getSession() {
		return ServletActionContext.getRequest().getSession();
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
