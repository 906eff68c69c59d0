/*
 * Converts a TableStruct to and from a String through the injected IByteObjectAccess, which must
 * be set before either call. Any failure is printed and yields null, except reading a non-empty
 * string that cannot be decoded, which throws IllegalArgumentException.
 */
package com.velvivio.framework2.web.dynform.helper;

import com.velvivio.framework2.common.util.IByteObjectAccess;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

public class TableStructSerializorImpl implements ITableStructSerializor 
{
	private IByteObjectAccess byteObjectAccess;
	public void setByteObjectAccess(IByteObjectAccess byteObjectAccess)
	{
		this.byteObjectAccess = byteObjectAccess;
	}

	public String serialize(TableStruct ts)
	{
		try 
		{
			return byteObjectAccess.objectToString(ts);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		return null;
	}

	public TableStruct reserialize(String value)
	{
		try 
		{
			// A null or empty value that fails to decode falls through and returns null.
			return (TableStruct)byteObjectAccess.stringToObject(value);
		} catch (Exception e) 
		{
			e.printStackTrace();
			if (value != null && value.length() > 0)//读不出的表结构不能当作没有提交
				throw new IllegalArgumentException("表结构无法读取", e);
		}
		return null;
	}

}
