/*
 * Supplies menu nodes to a tree. getTreeRoot returns a fixed ROOT node, and getChildren returns
 * the nodes under a given id, marking a menu as a leaf when it has no children. Subclasses
 * override toTreeNode to change how nodes are built.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.simple.dao.IMenuDao;
import com.velvivio.framework2.simple.vo.Menu;
import com.velvivio.framework2.simple.vo.MenuTreeNode;
import com.velvivio.framework2.web.view.ajaxtree.ITreeNode;
import com.velvivio.framework2.web.view.mztree.AbstractMzTreeActionSupport;

import java.util.Iterator;
import java.util.List;

public class MenuTreeAction extends AbstractMzTreeActionSupport {

	private IMenuDao menuDao;

	public void setMenuDao(IMenuDao menuDao) {
		this.menuDao = menuDao;
	}

	public ITreeNode[] getChildren(String parentId) {
		// A null or empty id, "0", or any letter case of "root" loads the top-level menus, so
		// expanding the ROOT node works.
		if (parentId == null || parentId.equals("") || parentId.equals("0")
				|| parentId.equalsIgnoreCase("root")) {
			List list = menuDao.getTopMenuList();
			log.info("list.size="+list.size());
			ITreeNode[] result = new ITreeNode[list.size()];
			int i=0;
			for (Iterator iter = list.iterator(); iter.hasNext();) {
				Menu menu = (Menu) iter.next();
				// Each top menu takes the requested id as its parentId, for example "ROOT".
				menu.setParentId(parentId);
				// Runs one count query per menu; a count of zero makes the node a leaf.
				int num = menuDao.getChildNumber(menu.getMenuId());
				ITreeNode ttn = toTreeNode(menu,num == 0);
				result[i++] = ttn;
			}
			return result;
		}
		List list = menuDao.getMenuChildren(parentId);
		ITreeNode[] result = new ITreeNode[list.size()];
		int i=0;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			Menu menu = (Menu) iter.next();
			int num = menuDao.getChildNumber(menu.getMenuId());
			ITreeNode ttn = toTreeNode(menu, num == 0);
			result[i++] = ttn;
		}
		return result;
	}

	public ITreeNode getTreeRoot() {
		return new MenuTreeNode("ROOT", "根节点", "0", false);
	}

	protected ITreeNode toTreeNode(Menu menu, boolean isLeaf) {
		MenuTreeNode ttn = new MenuTreeNode(menu.getMenuId(), menu.getName(),
				menu.getParentId(), isLeaf);
		return ttn;
	}

}
