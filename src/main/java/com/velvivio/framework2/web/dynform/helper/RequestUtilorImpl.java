/*
 * Converts a named request or map value into a Java object chosen by a database column type
 * string, ready to bind as an SQL parameter. Both methods use the same rules, and the map variant
 * first turns whatever object is stored into text with toString.
 */
package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.web.dynform.entity.ClientRequest;

import java.sql.Date;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RequestUtilorImpl implements IRequestUtilor 
{
	Log log=LogFactory.getLog(this.getClass());
	public Object getParameter(ClientRequest request,String name,String type)
	{
		String value=request.getParameter(name);
		if(value==null)
		{
			return null;
		}
		// Types match by case-sensitive prefix, so VARCHAR2 or CHAR(10) return the raw text,
		// including an empty string.
		if(type.startsWith("VARCHAR")||type.startsWith("CHAR"))
		{
			return value;
		}else if(type.startsWith("NUMBER"))
		{
			// For numeric and date types an empty value means null, and any other text must parse:
			// "3.5" with NUMBER(10,2) gives Double 3.5, while "abc" throws NumberFormatException.
			if(value.equals("")) return null;
			return Double.parseDouble(value);
		}else if(type.startsWith("INT"))
		{
			if(value.equals("")) return null;
			return Integer.parseInt(value);
		}else if(type.equalsIgnoreCase("DATE"))
		{
		
			if(value.equals("")) return null;
			// Needs year-month-day text in yyyy-mm-dd form, or valueOf throws
			// IllegalArgumentException.
			return java.sql.Date.valueOf(value);
		}else
		{
			// An unknown type is only logged with the type and field name, and the method still
			// returns null.
			log.error("尚无法识别的数据库类型:"+type+";对应的字段名:"+name);
		}
		return null;
	}
	public Object getParameter(Map<String,String> map,String name,String type)
	{
		//JSON反序列化得到的记录中数字不是String
		Object obj=((Map)map).get(name);
		if(obj==null)
		{
			return null;
		}
		String value=obj.toString();
		if(type.startsWith("VARCHAR")||type.startsWith("CHAR"))
		{
			return value;
		}else if(type.startsWith("NUMBER"))
		{
			if(value.equals("")) return null;
			return Double.parseDouble(value);
		}else if(type.startsWith("INT"))
		{
			if(value.equals("")) return null;
			return Integer.parseInt(value);
		}else if(type.equalsIgnoreCase("DATE"))
		{
		
			if(value.equals("")) return null;
			return java.sql.Date.valueOf(value);
			
		}else
		{
			log.error("尚无法识别的数据库类型:"+type+";对应的字段名:"+name);
		}
		return null;
	}
}
