/*
 * A socket reply that carries a response date, a thread id and an untyped key/value map. put and
 * getParameter write and read that map, and clear empties it while leaving the date and thread id
 * untouched.
 */
package com.velvivio.framework2.common.server.datas;

import java.util.Date;
import java.util.HashMap;

public class SimpleSocketResponse implements SocketResponse {

	private Date responseDate;
	
	private String threadId;
	private HashMap map = new HashMap();
	
	public SimpleSocketResponse()
	{
	}
	
	public void clear()
	{
		map.clear();
	}
	
	public void put(String key , Object value)
	{
		map.put(key, value);
	}
	
	

	public Object getParameter(String paramName)
	{
		return map.get(paramName);
	}
	
	/**
	 * Satisfies the interface's spelling and returns the same field as getResponseDate.
	 */
	public Date getResposneDate()
	{
		return this.responseDate;
	}
	
	public String getThreadId()
	{
		return this.threadId;
	}

	public Date getResponseDate() {
		return responseDate;
	}

	public void setResponseDate(Date responseDate) {
		this.responseDate = responseDate;
	}

	public void setThreadId(String threadId) {
		this.threadId = threadId;
	}

	public HashMap getMap() {
		return map;
	}

	public void setMap(HashMap map) {
		this.map = map;
	}
	
}
