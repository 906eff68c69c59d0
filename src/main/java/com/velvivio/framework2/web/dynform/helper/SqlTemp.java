/*
 * Carries one parameterised SQL statement, its parameter values in placeholder order, and, when
 * one was generated while building it, a key value.
 */
package com.velvivio.framework2.web.dynform.helper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//临时sql对象
public class SqlTemp implements Serializable
{
	private String sql;
	/**
	 * Values bind to the ? placeholders in list order, and getParamList hands out this same list,
	 * so adding to it changes the statement's parameters.
	 */
	private List paramList=new ArrayList();
	private String keyValue;
	
	public String toString()
	{
		return new StringBuffer().append("\nsql=").append(sql).append("\n参数列表:").append(paramList).toString();
	}
	
	public void addParam(Object param)
	{
		paramList.add(param);
	}
	
	public void clear()
	{
		// Empties only the parameters, and sql and keyValue keep their values.
		this.paramList.clear();
	}
	
	public Iterator iterator()
	{
		return paramList.iterator();
	}
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
	public List getParamList() {
		return paramList;
	}
	public void setParamList(List paramList) {
		this.paramList = paramList;
	}

	public String getKeyValue() {
		return keyValue;
	}
	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}
	

}
