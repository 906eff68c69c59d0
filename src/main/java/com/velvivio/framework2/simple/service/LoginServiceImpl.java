package com.velvivio.framework2.simple.service;

import com.velvivio.framework2.simple.dao.IUserDao;
import com.velvivio.framework2.simple.vo.User;
import com.velvivio.framework2.web.business.ILoginService;

/**
 * 按用户名和口令登录
 */
public class LoginServiceImpl implements ILoginService {
	private IUserDao userDao;

	public void setUserDao(IUserDao userDao) {
		this.userDao = userDao;
	}

	/**
	 * @return 用户名和口令相符时返回该用户,否则返回null
	 */
	public Object login(String userid, String password) {
		User user = userDao.getUserByUsername(userid);
		if (user != null && user.getPassword() != null && user.getPassword().equals(password)) {
			return user;
		}
		return null;
	}
}
