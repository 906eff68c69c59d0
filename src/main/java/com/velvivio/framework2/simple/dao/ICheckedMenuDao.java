package com.velvivio.framework2.simple.dao;

/**
 * CheckedMenu表数据维护
 */
public interface ICheckedMenuDao {
	/**
	 * 判断角色是否关联指定的菜单
	 * @param roleId
	 * @param menuId
	 * @return	true : 是/否
	 */
	boolean checkAccreditedByRole(String roleId, String menuId);
	boolean accredited(String roleId, String menuId);
}
