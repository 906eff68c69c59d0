/*
 * Copies its evaluated body into the parent SplitPageTag's SplitInfo as end markup; any other
 * parent fails the cast.
 */
package com.velvivio.framework2.web.view.splitpage.tag;

import javax.servlet.jsp.tagext.BodyTagSupport;

public class SplitPageEndTag extends BodyTagSupport{

	public int doAfterBody() {
		
		String endString = getBodyContent().getString();
		
		SplitPageTag parent = (SplitPageTag) getParent();
		parent.getSplitInfo().setEndHtml(endString);
		
		return SKIP_BODY;
	}

}
