/*
 * Builds the whole menu tree for the session user. The user's role links are loaded once. Every
 * menu is then added recursively from the top level down, and each is disabled unless one of the
 * user's roles is linked to it. Disabled menus still appear, and their children are still visited.
 * With no user in the session the role list is empty, so every node is disabled.
 */
package com.velvivio.framework2.simple.service;

import com.opensymphony.xwork2.util.ValueStack;
import com.velvivio.framework2.simple.action.LoginActionImpl;
import com.velvivio.framework2.simple.dao.ICheckedMenuDao;
import com.velvivio.framework2.simple.dao.IMenuDao;
import com.velvivio.framework2.simple.dao.IRoleUserRelDao;
import com.velvivio.framework2.simple.vo.Menu;
import com.velvivio.framework2.simple.vo.RoleUserRel;
import com.velvivio.framework2.simple.vo.User;
import com.velvivio.framework2.web.view.menu.IMenuRootCreator;
import com.velvivio.framework2.web.view.menu.MenuNode;

import java.util.Collections;
import java.util.List;

/**
 * 由MENU表生成下拉菜单;登录用户的角色未授权的菜单不可用
 */
public class MenuRootCreatorImpl implements IMenuRootCreator {
	private IMenuDao menuDao;
	private IRoleUserRelDao roleUserRelDao;
	private ICheckedMenuDao checkedMenuDao;

	public void setMenuDao(IMenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public void setRoleUserRelDao(IRoleUserRelDao roleUserRelDao) {
		this.roleUserRelDao = roleUserRelDao;
	}

	public void setCheckedMenuDao(ICheckedMenuDao checkedMenuDao) {
		this.checkedMenuDao = checkedMenuDao;
	}

	public MenuNode getRoot(ValueStack stack) {
		// OGNL lookup of the session attribute; null when nobody is logged in.
		User user = (User) stack.findValue("#session." + LoginActionImpl.USER_KEY);
		List<RoleUserRel> rels = user == null ? Collections.<RoleUserRel> emptyList()
				: roleUserRelDao.getRoleUserRelListByUser(user.getUserId());
		MenuNode root = new MenuNode("ROOT", "系统菜单", null);
		addChildren(root, menuDao.getTopMenuList(), rels);
		return root;
	}

	private void addChildren(MenuNode parent, List<Menu> menus, List<RoleUserRel> rels) {
		for (Menu menu : menus) {
			MenuNode node = parent.addChild(new MenuNode(menu.getMenuId(), menu.getName(), menu.getUrl()));
			// Each menu is checked on its own roles, so an enabled child can sit under a disabled
			// parent.
			node.setDisabled(!accredited(menu.getMenuId(), rels));
			addChildren(node, menuDao.getMenuChildren(menu.getMenuId()), rels);
		}
	}

	private boolean accredited(String menuId, List<RoleUserRel> rels) {
		// Issues one DAO query per role for each menu and stops at the first link found.
		for (RoleUserRel rel : rels) {
			if (checkedMenuDao.accredited(rel.getRoleId(), menuId)) {
				return true;
			}
		}
		return false;
	}
}
