/*
 * Looks up a named attribute on the report request and returns it, or, when a property is given,
 * reads that property from it. A Map is read by key; any other object has a no-argument getter
 * called through reflection.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;

import java.util.Map;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 使用反射获得请求属性中的值<br>
 * 目前仅支持property="xxx"，不支持property="xxx.xxx.xxx"
 */
public class DataValueServiceImpl implements IDataValueService {
	Log log = LogFactory.getLog(this.getClass().getName());
	
	public Object getValue(ReportRequest context,String name, String property) {
		Object item = context.getAttribute(name);
		//对象为null，返回null，如果property=null返回该对象的值；否则都是调用getXXX方法
		if(item==null){
			return null;
		}else if(property==null){
			return item;
		}else{
			if(item instanceof Map){
				Map map = (Map)item;
				return map.get(property);
			}
			// The getter name comes from upper-casing only the first character, so property "name"
			// gives "getName" and "x" gives "getX".
			StringBuilder builder = new StringBuilder("get");
			builder.append(property.substring(0, 1).toUpperCase());
			if(property.length()>1){
				builder.append(property.substring(1));
			}
			
			// A failed reflective call is printed, and the method then returns null.
			try {
				return MethodUtils.invokeMethod(item, builder.toString(), null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
