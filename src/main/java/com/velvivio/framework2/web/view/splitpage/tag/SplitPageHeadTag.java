/*
 * Copies its evaluated body into the parent SplitPageTag's SplitInfo as head markup, then skips
 * further body passes.
 */
package com.velvivio.framework2.web.view.splitpage.tag;

import javax.servlet.jsp.tagext.BodyTagSupport;

public class SplitPageHeadTag extends BodyTagSupport{

	public int doAfterBody() {
		String head = getBodyContent().getString();
		
		SplitPageTag parent = (SplitPageTag) getParent();
		parent.getSplitInfo().setHeadHtml(head);
		
		return SKIP_BODY;
	}

}
