/*
 * Cuts a string to a width budget where characters above code 1000 count two, appending "..." at
 * the cut without counting it; null gives "" and a negative budget keeps the string whole.
 */
package com.velvivio.framework2.common.util;

public class StringUtil {

	public static String subString(String value,int maxLength)
	{
		if(value == null)
		{
			return "" ;
		}
		if(maxLength < 0)
		{
			return value ;
		}
		char[] charArray = value.toCharArray();
		StringBuffer buffer = new StringBuffer(); 
		int length = 0 ;
		for(int i=0 ; i<charArray.length ; i++)
		{
			// Example: maxLength 3 on "ab" plus one wide character reaches width 2, the wide one
			// would make 4, so the result is "ab...".
			if(length + (charArray[i] > 1000 ? 2 : 1) > maxLength)
			{
				buffer.append("...");
				break ;
			}
			char ch = charArray[i] ;
			if(ch > 1000)
			{
				length += 2 ;
			}else
			{
				length +=1 ;
			}
			buffer.append(ch);
		}
		return buffer.toString() ;
	}
}
