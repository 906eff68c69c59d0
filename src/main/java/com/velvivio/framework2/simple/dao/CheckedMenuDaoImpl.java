/*
 * Decides whether a role is linked to a menu by counting MenuRoleRel rows that match both ids.
 * accredited gives the same answer as checkAccreditedByRole, and duplicate links only raise the
 * count.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.common.dao.hibernate.BaseDaoHibernate3Support;

/**
 * 按MenuRoleRel表判断角色是否关联菜单
 */
public class CheckedMenuDaoImpl extends BaseDaoHibernate3Support implements ICheckedMenuDao {

	@Override
	public boolean checkAccreditedByRole(String roleId, String menuId) {
		return super.getObjectTotal("from MenuRoleRel t where t.roleId=? and t.menuId=?",
				new Object[] { roleId, menuId }) > 0;
	}

	@Override
	public boolean accredited(String roleId, String menuId) {
		return checkAccreditedByRole(roleId, menuId);
	}
}
