/*
 * Deletes a user after first removing every role link for that user id, so the link rows are
 * removed before the user row.
 */
package com.velvivio.framework2.simple.service;

import com.velvivio.framework2.simple.dao.IRoleUserRelDao;
import com.velvivio.framework2.simple.dao.IUserDao;

public class UserServiceImpl implements IUserService {
	private IUserDao userDao;
	private IRoleUserRelDao roleUserRelDao;

	public void setUserDao(IUserDao userDao) {
		this.userDao = userDao;
	}

	public void setRoleUserRelDao(IRoleUserRelDao roleUserRelDao) {
		this.roleUserRelDao = roleUserRelDao;
	}

	public void delete(String userId) {
		roleUserRelDao.deleteByUser(userId);
		userDao.delete(userId);
	}
}
