package com.velvivio.framework2.web.business;

/**
 * 登录业务处理接口.
 */
public interface ILoginService {
	/**
	 * 登录方法
	 * @param userid 用户名
	 * @param password 用户口令
	 * @return 登录结果
	 */
	public Object login(final String userid,final String password);
}
