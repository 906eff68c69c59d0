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
	 * @param name 键名
	 * @param type 数据库字段类型
	 * @param request ClientRequest请求
	 * @return 得到的值
	 */
	public Object getParameter(ClientRequest request,String name,String type);
	/**
	 * 从请求中通过KEY得到对应的VALUE值,
	 * @param name 键名
	 * @param type 数据库字段类型
	 * @param request Map对象
	 * @return 得到的值
	 */
	public Object getParameter(Map<String,String> request,String name,String type);
}
