package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.simple.vo.MenuRoleRel;

import java.util.List;

/**
 * MenuRoleRel表数据维护
 */
public interface IMenuRoleRelDao {
	/**
	 * 增加一条记录
	 * @param vo
	 */
	void insert(MenuRoleRel vo);
	/**
	 * 获得指定角色的所有有权限的菜单关联关系table
	 * @param roleId
	 * @return
	 */
	List<MenuRoleRel> getMenuRoleRelListByRole(String roleId);
	/**
	 * 获得指定菜单所关联角色
	 * @param menuId
	 * @return
	 */
	List<MenuRoleRel> getMenuRoleRelListByMenu(String menuId);
	/**
	 * 获得所有菜单关联关系
	 * @return
	 */
	List<MenuRoleRel> getMenuRoleRelList();

	/**
	 * 删除记录
	 * @param id
	 */
	void delete(String id);
	void delete(String roleId, String menuId);
	void deleteByRole(String roleId);
	void deleteByMenu(String menuId);
}
