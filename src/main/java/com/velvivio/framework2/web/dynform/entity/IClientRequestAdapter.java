package com.velvivio.framework2.web.dynform.entity;

import javax.servlet.http.HttpServletRequest;

/**
 * 适配器接口.
 * 
 
 */
public interface IClientRequestAdapter {
	/**
	 * 适配方法.
	 * @param request 内部平台的请求对象
	 * @return 具有抽象层次的ClientRequest对象
	 */
	public ClientRequest adapte(HttpServletRequest request);
}
