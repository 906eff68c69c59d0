package com.velvivio.framework2.platform.api;

import java.io.Serializable;

/**
 * 用户信息接口
 *
 */
public interface IPlatformUserinfo extends Serializable {
	/**
	 * 获得用户名
	 * @return 获得用户名
	 */
	public abstract String getUsername();
	
	/**
	 * 获得所属部门标识
	 * @return 所属部门标识
	 */
	public abstract String getOrganId();
	
	/**
	 * 获得真实姓名
	 * @return 真实姓名
	 */
	public abstract String getName();
	
	public abstract String getUserId();
}
