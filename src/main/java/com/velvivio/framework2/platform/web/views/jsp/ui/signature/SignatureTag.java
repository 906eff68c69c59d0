/*
 * A JSP tag that builds a Signature component and passes its height and width attributes to it
 * once the inherited populateParams has run.
 */
package com.velvivio.framework2.platform.web.views.jsp.ui.signature;

import com.velvivio.framework2.platform.web.views.jsp.PlatformUITagSupport;
import com.velvivio.framework2.platform.web.views.jsp.components.signature.Signature;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignatureTag extends PlatformUITagSupport {

	/**
	 * Sizes stay as unparsed strings, null if unset, until populateParams copies them.
	 */
	private String height;
	private String width;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new Signature(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast relies on getExtUIBean having made a Signature.
		Signature signature = (Signature) super.getComponent();
		signature.setHeight(height);
		signature.setWidth(width);
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
