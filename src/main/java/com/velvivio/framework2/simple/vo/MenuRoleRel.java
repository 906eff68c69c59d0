/*
 * Link row between a menu and a role, with its own id. CheckedMenuDaoImpl queries it by the
 * property names roleId and menuId.
 */
package com.velvivio.framework2.simple.vo;

import java.io.Serializable;

/**
 * 菜单与角色的关联
 */
public class MenuRoleRel implements Serializable {
	private String id;
	private String menuId;
	private String roleId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}
