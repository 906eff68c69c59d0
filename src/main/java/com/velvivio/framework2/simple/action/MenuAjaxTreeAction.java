/*
 * Serves the menu tree one level at a time. The root is a synthetic "ROOT" node. getChildren loads
 * the top menus for "ROOT" and the direct children for any other id. A node is marked as a leaf
 * when its child count is 0. Each returned menu's URL is recorded in urls by menu id, and the map
 * keeps growing across calls on the same instance.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.simple.dao.IMenuDao;
import com.velvivio.framework2.simple.vo.Menu;
import com.velvivio.framework2.simple.vo.MenuTreeNode;
import com.velvivio.framework2.web.view.ajaxtree.AbstractTreeAction;
import com.velvivio.framework2.web.view.ajaxtree.ITreeNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 菜单的Ajax树(Dojo树),节点链接到菜单的URL
 */
public class MenuAjaxTreeAction extends AbstractTreeAction {
	private IMenuDao menuDao;
	/** 节点ID对应的菜单URL */
	private Map<String, String> urls = new HashMap<String, String>();

	public void setMenuDao(IMenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public ITreeNode getTreeRoot() {
		// Passed false as the leaf flag, so the root can always be expanded.
		return new MenuTreeNode("ROOT", "系统菜单", "0", false);
	}

	public ITreeNode[] getChildren(String parentId) {
		List<Menu> list = "ROOT".equals(parentId) ? menuDao.getTopMenuList() : menuDao.getMenuChildren(parentId);
		ITreeNode[] result = new ITreeNode[list.size()];
		for (int i = 0; i < result.length; i++) {
			Menu menu = list.get(i);
			urls.put(menu.getMenuId(), menu.getUrl());
			result[i] = new MenuTreeNode(menu.getMenuId(), menu.getName(), parentId,
					menuDao.getChildNumber(menu.getMenuId()) == 0);
		}
		return result;
	}

	public Map<String, String> getUrls() {
		return urls;
	}
}
