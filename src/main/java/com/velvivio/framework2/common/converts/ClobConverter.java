/*
 * Converts between request values and JDBC Clob objects during OGNL type conversion. Text is
 * wrapped with Hibernate.createClob, and a Clob is read back through its character stream. Null or
 * blank input never yields null for a Clob target; an empty Clob is produced instead.
 */
package com.velvivio.framework2.common.converts;

import java.io.BufferedReader;
import java.io.Reader;
import java.sql.Clob;
import java.util.Map;

import ognl.DefaultTypeConverter;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Hibernate;

/**
 * 自定义转换:Clob类型转换器
 * 用于在OGNL进行类型转换时，自动调用转换类
 */
public class ClobConverter extends DefaultTypeConverter {
	Log log = LogFactory.getLog(this.getClass());
	public Object convertValue(Map context, Object value, Class toType) {
		//value为null时，返回一个空的clob对象，为了保证正常入库操作
		if (value == null || value.equals("")) 
		    return toType == String.class ? value : Hibernate.createClob("");
		//String -> Clob
		if (toType == Clob.class) {
			try {
				// Only the first element of the parameter array is used; a value that is not a
				// String[] fails the cast and is rethrown as ConversionException.
				String str= ((String[]) value)[0];
				//如果String串为null,也返回一个空的clob对象
				if(str == null || str.trim().length()<1)
					return Hibernate.createClob("");
				return Hibernate.createClob(str);
			} catch (Exception e) {
				e.printStackTrace();
				throw new ConversionException(e.getMessage());
			}
		}
		//Clob -> String
		if (toType == String.class) {
			Clob clob = (Clob)value;
			String str = null;
			Reader reader = null;
			BufferedReader rd = null;
			try {
				reader = clob.getCharacterStream();
				rd = new BufferedReader(reader);
				StringBuffer sb = new StringBuffer();
				char[] buf = new char[1024];// 按字符读,保留换行
				// read returns -1 at end of stream, which ends the loop; reading in 1024-char
				// chunks keeps the text unchanged.
				for (int n = rd.read(buf); n > 0; n = rd.read(buf)) {
					sb.append(buf, 0, n);
				}
				str = sb.toString();
				rd.close();
				reader.close();
				return str;
			} catch (Exception e) {
				e.printStackTrace();
				log.error("clob转String过程中出现异常!");
				throw new ConversionException(e.getMessage(), e);
			}
		}
		log.error("尚不支持的转换类型:"+toType);
		// Target types other than Clob and String are logged and give null.
		return null;
	}
}
