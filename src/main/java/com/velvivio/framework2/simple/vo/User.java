/*
 * Serializable user holding id, name and password. MenuRootCreatorImpl reads it from the session
 * under LoginActionImpl.USER_KEY.
 */
package com.velvivio.framework2.simple.vo;

import java.io.Serializable;

/**
 * 用户
 */
public class User implements Serializable {
	private String userId;
	private String userName;
	private String password;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Leaves the password out of the printed form.
	 */
	public String toString() {
		return "userId=" + userId + ";userName=" + userName;
	}
}
