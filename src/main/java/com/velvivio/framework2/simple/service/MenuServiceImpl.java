/*
 * Inserts menus and deletes a menu together with all its descendants, depth first. Each child
 * subtree is removed first, then the menu's role links, then the menu row itself. As a result,
 * children and links are gone before their menu.
 */
package com.velvivio.framework2.simple.service;

import com.velvivio.framework2.simple.dao.IMenuDao;
import com.velvivio.framework2.simple.dao.IMenuRoleRelDao;
import com.velvivio.framework2.simple.vo.Menu;

public class MenuServiceImpl implements IMenuService {
	private IMenuDao menuDao;
	private IMenuRoleRelDao menuRoleRelDao;

	public void setMenuDao(IMenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public void setMenuRoleRelDao(IMenuRoleRelDao menuRoleRelDao) {
		this.menuRoleRelDao = menuRoleRelDao;
	}

	public void insert(Menu menu) {
		menuDao.insert(menu);
	}

	public void delete(String menuId) {
		for (Menu child : menuDao.getMenuChildren(menuId)) {
			delete(child.getMenuId());
		}
		menuRoleRelDao.deleteByMenu(menuId);
		menuDao.delete(menuId);
	}
}
