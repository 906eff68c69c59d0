/*
 * Converts between submitted strings and TimeString values for OGNL, with DateUtil doing the
 * parsing and formatting. Parse failures surface as ConversionException, while unsupported target
 * types are only logged and give null.
 */
package com.velvivio.framework2.common.converts;

import com.velvivio.framework2.common.custom.TimeString;
import com.velvivio.framework2.common.util.DateUtil;

import java.text.ParseException;
import java.util.Map;

import ognl.DefaultTypeConverter;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 自定义转换:TimeString对象转换器
 * 用于在OGNL进行类型转换时，自动调用转换类
 */
public class TimeStringConverter  extends DefaultTypeConverter{
	Log log = LogFactory.getLog(this.getClass());
	/**
	 * [TimeString -> String]<p>
	 * [String -> TimeString]<p>
	 * String,TimeString均非Date对象的转换<p>
	 */
	public Object convertValue(Map context, Object value, Class toType) {
		// Null input gives null for every target type.
		if (value == null) return null;
		//String -> TimeString
		if (toType == TimeString.class) {
			try {
				// The value is read as a String array and only its first element is parsed, so
				// extra values for the same parameter are ignored.
				String dateStr= ((String[]) value)[0];
				return DateUtil.toTimeString(dateStr);
			} catch (ParseException e) {
				e.printStackTrace();
				throw new ConversionException(e.getMessage());
			} 
		}
		//TimeString -> String
		if (toType == String.class) {
			try {
				// The value must be a TimeString for this cast to succeed.
				return DateUtil.toString((TimeString)value);
			} catch (ParseException e) {
				e.printStackTrace();
				throw new ConversionException(e.getMessage());
			} 
		}
		// Any other target type is logged and yields null instead of an exception.
		log.info("尚不支持的转换类型:"+toType);
		return null;
	}
}
