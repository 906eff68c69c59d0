/*
 * Converts a request string such as "en_US" into a Locale for OGNL, and a Locale back into its
 * toString form.
 */
package com.velvivio.framework2.common.converts;

import java.util.Locale;
import java.util.Map;

import ognl.DefaultTypeConverter;

/**
 * 自定义转换:Locale对象转换器
 * 用于在OGNL进行类型转换时，自动调用转换类
 */
public class LocaleConverter extends DefaultTypeConverter {
	
	public Object convertValue(Map context, Object value, Class toType) {
		//String -> Locale
		if (toType == Locale.class) {
			String localeStr= ((String[]) value)[0];
			//en_US格式,国家三位的，未考虑。
			return new Locale(localeStr.substring(0, 2), localeStr.length() > 3 ? localeStr.substring(3) : "");
		}
		//Locale -> Sting
		if (toType == String.class) {
			Locale locale = (Locale)value;
			//eg:en_US
			return locale.toString();
		}
		return null;
	}
}
