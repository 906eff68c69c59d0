package com.velvivio.framework2.platform.api;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 平台参数创建接口，每个子模块需要对该接口进行具体实现，并通过Spring的依赖注入对BeanID 为"platformTemplate"的PlatformTemplate类的paramsCreator属性进行赋值
 *
 */
public interface IPlatformParamsCreator {
	
	/**
	 * 创建平台参数映射表
	 * @param request
	 * @return
	 */
	public abstract Map<String, Object> create(HttpServletRequest request);
	
	/**
	 * 获得项目标识在平台参数映射表中的键名
	 * @return
	 */
	public String getProjectKey();
}
