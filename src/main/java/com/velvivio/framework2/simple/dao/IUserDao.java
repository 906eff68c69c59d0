/*
 * Declares storage operations for users: insert, update, delete by id, and lookup by id, by
 * username or as a full list.
 */
package com.velvivio.framework2.simple.dao;

import com.velvivio.framework2.simple.vo.User;

import java.util.List;

/**
 * User表数据维护
 */
public interface IUserDao {
	void insert(User user);
	void update(User user);
	void delete(String userId);

	User getUser(String userId);
	User getUserByUsername(String userName);
	List<User> getUserList();
}
