/*
 * Serializable role holding an id and a display name. Links to users and menus are kept in
 * RoleUserRel and MenuRoleRel.
 */
package com.velvivio.framework2.simple.vo;

import java.io.Serializable;

/**
 * 角色
 */
public class Role implements Serializable {
	private String roleId;
	private String roleName;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
}
