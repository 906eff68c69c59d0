/*
 * Lets the platform find the logged-in user in the session, load a user by id and supply a default
 * avatar.
 */
package com.velvivio.framework2.platform.api;

/**
 * 平台登录服务接口，接入平台登录的子模块需要通过依赖注入的方式配置该接口具体实现类的Bean<br>
 * BeanID必须为platformTemplate,并赋值给PlatformTemplate中的loginService字段
 *
 */
public interface IPlatformLoginService {
	/**
	 * 从会话中获取当前登录用户信息使用的KEY
	 * @return 会话中存取登录用户信息的KEY
	 */
	public abstract String getUserinfoSessionKey() ;
	
	public abstract IPlatformUserinfo getUserinfo(String userId);
	
	/**
	 * 获得缺省的用户头像
	 * @return 缺省的用户头像的二进制数组
	 */
	public byte[] getDefaultImage(String userId);
}
