/*
 * Converts between submitted strings and DateString values for OGNL, handing parsing and
 * formatting to DateUtil. A ParseException is rethrown as an unchecked ConversionException, and
 * any other target type is logged and yields null.
 */
package com.velvivio.framework2.common.converts;

import com.velvivio.framework2.common.custom.DateString;
import com.velvivio.framework2.common.util.DateUtil;

import java.text.ParseException;
import java.util.Map;

import ognl.DefaultTypeConverter;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 自定义转换:DateString对象转换器
 * 用于在OGNL进行类型转换时，自动调用转换类
 */
public class DateStringConverter extends DefaultTypeConverter{
	Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * [DateString -> String]<p>
	 * [String -> DateString]<p>
	 * String,DateString均非Date对象的转换<p>
	 */
	public Object convertValue(Map context, Object value, Class toType) {
		// A null value yields null whatever the target type.
		if (value == null) return null;
		//String -> DateString
		if (toType == DateString.class) {
			try {
				// The value is cast to a String array, as request parameters arrive, and only the
				// first element is parsed, so {"a","b"} converts just "a".
				String dateStr= ((String[]) value)[0];
				return DateUtil.toDateString(dateStr);
			} catch (ParseException e) {
				e.printStackTrace();
				throw new ConversionException(e.getMessage());
			} 
		}
		//DateString -> String
		if (toType == String.class) {
			try {
				// Formatting assumes the value is a DateString, and a mismatched type would fail
				// the cast.
				return DateUtil.toString((DateString)value);
			} catch (ParseException e) {
				e.printStackTrace();
				throw new ConversionException(e.getMessage());
			} 
		}
		// Targets other than DateString and String return null rather than failing.
		log.info("尚不支持的转换类型:"+toType);
		return null;
	}
}
