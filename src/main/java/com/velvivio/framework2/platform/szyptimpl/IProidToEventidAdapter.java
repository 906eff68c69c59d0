package com.velvivio.framework2.platform.szyptimpl;

/**
 * @(#)IProidToEventidAdapter.java
 * 项目删除时使用项目编号到事件编号的适配器
 * @see ProjectDeleteServiceImpl
 */
public interface IProidToEventidAdapter {
	/**
	 * 将项目编号转为事件编号
	 * @param proidArr
	 * @return
	 */
	public abstract String[] adapter(String[] proidArr);
}
