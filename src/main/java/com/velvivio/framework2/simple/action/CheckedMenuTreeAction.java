/*
 * Builds menu tree nodes the same way as its parent, but adds a checkbox to each node. The
 * checkbox is ticked when the DAO reports that the current role is accredited for that menu.
 * roleId must be set before any nodes are built.
 */
package com.velvivio.framework2.simple.action;

import com.velvivio.framework2.simple.dao.ICheckedMenuDao;
import com.velvivio.framework2.simple.vo.Menu;
import com.velvivio.framework2.simple.vo.MenuTreeNode;
import com.velvivio.framework2.web.view.ajaxtree.ITreeNode;

public class CheckedMenuTreeAction extends MenuTreeAction {
	private String roleId;
	private ICheckedMenuDao checkedDao;

	public void setCheckedDao(ICheckedMenuDao checkedDao) {
		this.checkedDao = checkedDao;
	}

	protected ITreeNode toTreeNode(Menu menu, boolean isLeaf) {
		MenuTreeNode ttn = new MenuTreeNode(menu.getMenuId(), menu.getName(),
				menu.getParentId(), isLeaf);
		ttn.setCheckboxName("menuIdArray");
		boolean menuChecked = checkedDao.checkAccreditedByRole(roleId, menu.getMenuId());
		log.info("当前角色信息: roleId="+roleId+";是否能够访问菜单:"+menuChecked+"; menuId="+menu.getMenuId());
		ttn.setCheckboxChecked( menuChecked );
		return ttn;
	}

	public String getRoleId() {
		// Returns the id with a "roleId=" prefix rather than the bare value; for example, role 7
		// gives "roleId=7".
		return "roleId="+roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}
