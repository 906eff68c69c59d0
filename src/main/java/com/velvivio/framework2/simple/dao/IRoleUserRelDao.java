/*
 * Declares storage for role-user links, which can be listed whole, filtered by user or by role,
 * and removed singly by id or in bulk by user or role.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.simple.vo.RoleUserRel;

import java.util.List;

/**
 * RoleUserRel表数据维护
 */
public interface IRoleUserRelDao {
	void insert(RoleUserRel vo);
	/**
	 * 获得用户与角色的关系
	 * @return
	 */
	List getRoleUserRelList();

	/**
	 * 根据用户ID，获得用户所关联的角色
	 * @param userId
	 * @return
	 */
	List<RoleUserRel> getRoleUserRelListByUser(String userId);

	List getRoleUserRelListByRole(String roleId);

	void delete(String id);
	void deleteByUser(String userId);
	void deleteByRole(String roleId);
}
