/*
 * Converts between dashed text forms and the compact digit forms held by TimeString and
 * DateString: minutes use yyyy-MM-dd HH:mm against yyyyMMddHHmm, days use yyyy-MM-dd against
 * yyyyMMdd. Every public method is synchronized because the four formats are shared static
 * SimpleDateFormat instances, which are not thread-safe.
 */
package com.velvivio.framework2.common.util;

import com.velvivio.framework2.common.custom.DateString;
import com.velvivio.framework2.common.custom.TimeString;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
	
	static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	static SimpleDateFormat df2 = new SimpleDateFormat("yyyyMMdd");
	static SimpleDateFormat tf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	static SimpleDateFormat tf2	= new SimpleDateFormat("yyyyMMddHHmm");
	

	/**
	 * 获取TimeString
	 * @param timeStr
	 * @return
	 * @throws ParseException
	 */
	public static synchronized TimeString toTimeString(String timeStr) throws ParseException
	{
		if(timeStr == null || timeStr.equals(""))
		{
			return null ;
		}else
		{
			// Input with no dash after its first character is taken as already compact and wrapped
			// unchanged without parsing; dashed input is parsed and rewritten in the compact form.
			if(!isFormatDate(timeStr))
			{
				return new TimeString(timeStr);
			}else
			{
				
				Date date = tf.parse(timeStr);
				if(date != null)
				{
					return new TimeString(tf2.format(date));
				}else
				{
					return null ;
				}
			}
		}
	}
	
	public static synchronized String toString(TimeString d) throws ParseException
	{
		if(d == null)
		{
			return null ;
		}
		// Reverses toTimeString: the compact string is parsed and written back in the dashed form,
		// so a stored value that does not parse throws ParseException.
		Date date = tf2.parse(d.getTimeStr());
		if(date != null)
		{
			return tf.format(date);
		}else
		{
			return null ;
		}
	}
	
	public static synchronized DateString toDateString(String dateStr) throws ParseException
	{
		if(dateStr == null || dateStr.equals(""))
		{
			return null ;
		}else
		{
			if(!isFormatDate(dateStr))
			{
				return new DateString(dateStr);
			}else
			{
				Date date = df.parse(dateStr);
				if(date != null)
				{
					return new DateString(df2.format(date));
				}else
				{
					return null ;
				}

			}
		}
	}
	
	public static synchronized String toString(DateString d) throws ParseException
	{
		if(d == null)
		{
			return null ;
		}
		Date date = df2.parse(d.getDateStr());
		if(date != null)
		{
			return df.format(date);
		}else
		{
			return null ;
		}
	}
	
	/**
	 * 只要包含-就做格式化处理
	 * @param value
	 * @return
	 */
	private static boolean isFormatDate(String value)
	{
		if(value.indexOf('-')>0)
		{
			return true ;
		}else
		{
			return false ;
		}
	}
	
	
}
