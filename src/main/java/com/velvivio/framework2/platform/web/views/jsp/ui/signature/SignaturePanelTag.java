/*
 * A JSP tag that builds a SignaturePanel component and, after the superclass populates shared
 * parameters, copies the title, height and width attributes onto it.
 */
package com.velvivio.framework2.platform.web.views.jsp.ui.signature;

import com.velvivio.framework2.platform.web.views.jsp.PlatformUITagSupport;
import com.velvivio.framework2.platform.web.views.jsp.components.signature.SignaturePanel;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignaturePanelTag extends PlatformUITagSupport {

	/**
	 * Values are kept as strings with no parsing, so height and width reach the component exactly
	 * as written; each is null when omitted.
	 */
	private String title;
	private String height;
	private String width;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new SignaturePanel(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast relies on getExtUIBean having made a SignaturePanel.
		SignaturePanel signaturePanel = (SignaturePanel) super.getComponent();
		signaturePanel.setTitle(title);
		signaturePanel.setHeight(height);
		signaturePanel.setWidth(width);
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
