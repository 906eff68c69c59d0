/*
 * Serializable menu record holding id, name, parent id and URL. toString prints all four fields.
 */
package com.velvivio.framework2.simple.vo;

import java.io.Serializable;

/**
 * 菜单,顶级菜单的parentId为""
 */
public class Menu implements Serializable {
	private String menuId;
	private String name;
	private String parentId;
	private String url;

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String toString() {
		return "menuId=" + menuId + ";name=" + name + ";parentId=" + parentId + ";url=" + url;
	}
}
