package com.velvivio.framework2.web.business;

import com.velvivio.framework2.web.params.Userinfo;

/**
 * 根据用户名称获取客户端会话信息
 */
public interface IUserinfoService {
	/**
	 * 获取客户端会话信息
	 * @param userid 用户名
	 * @return 客户端会话信息
	 */
	public Userinfo getUserinfo(final String userid);
}
