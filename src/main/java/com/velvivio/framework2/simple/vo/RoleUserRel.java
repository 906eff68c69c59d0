/*
 * Link row between a user and a role, with its own id. MenuRootCreatorImpl reads roleId from each
 * link returned for a user.
 */
package com.velvivio.framework2.simple.vo;

import java.io.Serializable;

/**
 * 用户与角色的关联
 */
public class RoleUserRel implements Serializable {
	private String id;
	private String roleId;
	private String userId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
