/*
 * Maps DateString to a string column for iBATIS by writing getDateStr() and reading the column
 * back through the DateString(String) constructor.
 */
package com.velvivio.framework2.common.converts;

import com.ibatis.sqlmap.client.extensions.ParameterSetter;
import com.ibatis.sqlmap.client.extensions.ResultGetter;
import com.ibatis.sqlmap.client.extensions.TypeHandlerCallback;
import com.velvivio.framework2.common.custom.DateString;

import java.sql.SQLException;

public class DateStringTypeHandlerCallback implements TypeHandlerCallback {
	/**
	 * ibatis持久化数据时，DateString -> String。<p>
	 * 故要考虑转换类型的匹配，空值判断，视具体需求而定<p>
	 */
	public void setParameter(ParameterSetter setter, Object parameter) throws SQLException {
		if (parameter == null) 
			setter.setString(null);
		else {
			DateString str = (DateString) parameter;
			setter.setString(str.getDateStr());
		}
	}
	
	public Object getResult(ResultGetter getter) throws SQLException {
		String str =  getter.getString();
		// An empty column value reads back as null, not as an empty DateString.
		if(str == null || "".equals(str)) {
			return null;
		}else {
			return new DateString(str);
		}
	}

	/**
	 * Unlike getResult, an empty string here still produces a DateString.
	 */
	public Object valueOf(String s) {
		if (s == null) {
			return null;
		} 
		return new DateString(s);
	}
}
