/*
 * Turns the row-template body into a format string, rewriting each "@{" to "${" so "@{name}"
 * becomes "${name}", and stores it on the parent SplitPageTag's SplitInfo.
 */
package com.velvivio.framework2.web.view.splitpage.tag;

import javax.servlet.jsp.tagext.BodyTagSupport;

public class SplitPageBodyTag extends BodyTagSupport{

	public static final char VAR_CHAR = '@';

	public int doAfterBody() {
		String formatString = getBodyContent().getString();
		
		char [] array = formatString.toCharArray();
		StringBuffer buffer = new StringBuffer();
		
		// "@{" 转换为 "${"
		for(int i=0;i<array.length;i++){
			char ch = array[i];
			// Only the "@" is replaced; the "{" is copied on the next pass, and a trailing "@"
			// stays as is.
			if (ch == VAR_CHAR 
					&& i < array.length-1
					&& array[i+1] == '{') {
				buffer.append("$");
			}else {
				buffer.append(ch);
			}
		}
		
		SplitPageTag parent = (SplitPageTag) getParent();
		parent.getSplitInfo().setRowFormatString(buffer.toString());
		return SKIP_BODY;
	}

}
