package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;

import java.util.Map;

/**
 * 获取请求参数接口.
 * 
 */
public interface IRequestUtilor {
	/**
	 * 从请求中通过KEY得到对应的VALUE值,
	 * @param key 键名
	 * @param def 默认值
	 * @param request ClientRequest请求
	 * @return 得到的值
	 */
	public Object getParameter(ClientRequest request,String key,String def);
	/**
	 * 从请求中通过KEY得到对应的VALUE值,
	 * @param key 键名
	 * @param def 默认值
	 * @param request Map对象
	 * @return 得到的值
	 */
	public Object getParameter(Map<String,String> request,String key,String def);
}
