package com.velvivio.framework2.simple.service;

import com.velvivio.framework2.simple.vo.Menu;

/**
 * 菜单维护
 */
public interface IMenuService {
	void insert(Menu menu);

	/**
	 * 删除菜单及其所有下级菜单,并删除它们与角色的关联
	 * @param menuId
	 */
	void delete(String menuId);
}
