/*
 * Declares storage operations for roles: insert, update, delete by id, and lookup by id, by name
 * or as a full list.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.simple.vo.Role;

import java.util.List;

/**
 * Role表数据维护
 */
public interface IRoleDao {
	/**
	 * 管理员权限名称 administrator
	 */
	String ADMIN = "administrator";
	void insert(Role role);
	void update(Role role);
	void delete(String roleId);

	Role getRole(String roleId);
	Role getRoleByName(String roleName);
	List<Role> getRoleList();
}
