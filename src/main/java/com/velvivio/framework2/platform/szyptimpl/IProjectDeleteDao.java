package com.velvivio.framework2.platform.szyptimpl;

/**
 * @(#)IProjectDeleteDao.java
 * 在EPF平台上删除项目数据,用户数据删除先转为pro_id,操作步骤如下
 * 1.根据proid找到event关联的业务表中中的eventid
 * 2.根据eventid来删除该记录.
 * @see ProjectDeleteDaoImpl
 */
public interface IProjectDeleteDao {
	/**
	 * 删除项目数据
	 * @param eventId 项目(事件)编号
	 */
	public void deleteProject(String eventId);
}
