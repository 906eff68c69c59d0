package com.velvivio.framework2.platform.api;

/**
* 用户信息适配器接口。客户端子模块需要对该接口进行具体实现,并通过Spring的依赖注入对BeanID
* 为"platformTemplate"的PlatformTemplate类的userinfoAdapter属性进行赋值
*/
public interface IPlatformUserinfoAdapter {
	/**
	 * 适配用户
	 * @param userObject
	 * @return
	 */
	public IPlatformUserinfo adapter(Object userObject);
}
