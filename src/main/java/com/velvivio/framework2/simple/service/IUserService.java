package com.velvivio.framework2.simple.service;

/**
 * 用户维护
 */
public interface IUserService {
	/**
	 * 删除用户及其与角色的关联
	 * @param userId
	 */
	void delete(String userId);
}
