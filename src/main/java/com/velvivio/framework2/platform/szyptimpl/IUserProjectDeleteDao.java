/*
 * Contract for deleting a project's user data, keyed by its project number.
 */
package com.velvivio.framework2.platform.szyptimpl;

/**
 * @(#)IUserProjectDeleteDao.java
 * 根据项目编号删除用户数据
 */
public interface IUserProjectDeleteDao {
	public void deleteUserProject(String proId);
}
