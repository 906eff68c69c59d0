/*
 * Converts request strings to java.util.Date and dates back to strings for OGNL, keeping one
 * formatter per thread for each pattern. Blank input and null become null.
 */
package com.velvivio.framework2.common.converts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import ognl.DefaultTypeConverter;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 自定义转换:Date对象转换器
 * 用于在OGNL进行类型转换时，自动调用转换类
 */
public class DateConverter extends DefaultTypeConverter {
	Log log = LogFactory.getLog(this.getClass());
	// SimpleDateFormat不是线程安全的,每个线程用自己的
	public static final ThreadLocal<SimpleDateFormat> format = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));
	public static final ThreadLocal<SimpleDateFormat> timeFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
	
	public Object convertValue(Map context, Object value, Class toType) {
		if (value == null) return null;
		//String -> Date
		if (toType == Date.class) {
			try {
				String str= ((String[]) value)[0];
				//如果string串为null,也返回null来填充
				if(str == null || str.trim().length()<1)  return null;
				// Chooses the pattern by length: a "yyyy-MM-dd" value has 10 chars and uses
				// format, while "yyyy-MM-dd HH:mm:ss" has 19 and uses timeFormat.
				if(str.length()>12)
					return timeFormat.get().parse(str);
				return format.get().parse(str);
			} catch (ParseException e) {
				e.printStackTrace();
				// Only ParseException is wrapped here; a failed String[] cast propagates
				// unchanged.
				throw new ConversionException(e.getMessage());
			}
		}
		//Date -> String
		if (toType == String.class) {
			// Formatting always uses the date-only pattern, so any time of day is dropped.
			return format.get().format((Date)value);
		}
		log.error("尚不支持的转换类型:"+toType);
		return null;
	}
}
