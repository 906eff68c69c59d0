/*
 * Contract for per-user page control permissions: one method computes the enable/disable map for
 * controls, and the others take a JSP page context or a Writer together with the Struts value
 * stack.
 */
package com.velvivio.framework2.platform.api;

import com.velvivio.framework2.web.params.UseableMap;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.Map;

import javax.servlet.jsp.PageContext;

/**
 * 平台页面控制接口,主要是用于在平台中为不同用户授予不同的页面控件操作权限的
 *
 */
public interface IPlatformPageController {
	/**
	 * 构建页面中控件操作权限MAP,MAP的键为控件的ID,值为false时禁用该控件,值为true时可用
	 * @param userinfo 用户信息
	 * @param platformParams 平台参数Map
	 */
	public UseableMap buildUseableMap(IPlatformUserinfo userinfo,
			Map<String, Object> platformParams);

	/**
	 * @deprecated 
	 */
	@Deprecated
	public void print(String desc, PageContext pageContext, ValueStack valueStack);
	
	public void printTranslerJsFunction(Writer writer, ValueStack valueStack);
}
