/*
 * Socket request carrying the id of the handling bean plus a map of named parameters. put and
 * getParameter share that map, and getMap returns the field itself, not a copy.
 */
package com.velvivio.framework2.common.server.datas;

import java.util.HashMap;

/**
 * socket请求:处理它的SocketAction的BeanId及请求参数
 */
public class SimpleSocketRequest implements SocketRequest {

	private String serverBeanId;

	private HashMap map = new HashMap();

	public SimpleSocketRequest(String serverBeanId)
	{
		this.serverBeanId = serverBeanId ;
	}

	public void put(String key , Object value)
	{
		map.put(key, value);
	}

	public Object getParameter(String paramName)
	{
		return map.get(paramName);
	}

	public String getServerBeanId() {
		return serverBeanId;
	}

	public HashMap getMap() {
		return map;
	}

}
