package com.velvivio.framework2.platform.szyptimpl;

/**
 * @(#)IProjectDeleteService.java
 * 项目删除服务接口
 * @see ProjectDeleteServiceImpl
 */
public interface IProjectDeleteService {
	/**
	 * 删除项目数据,用户数据
	 * @param proidArray 项目编号,非eventid
	 */
	public void deleteProjects(String[] proidArray);
}
