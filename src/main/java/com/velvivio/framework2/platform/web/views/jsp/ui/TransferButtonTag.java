/*
 * A JSP tag that builds a TransferButton component and, after the inherited parameters are filled,
 * copies its style and className attributes onto it.
 */
package com.velvivio.framework2.platform.web.views.jsp.ui;

import com.velvivio.framework2.platform.web.views.jsp.PlatformUITagSupport;
import com.velvivio.framework2.platform.web.views.jsp.components.TransferButton;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TransferButtonTag extends PlatformUITagSupport {

	/**
	 * Both fields keep the attribute strings as given and stay null when omitted, until
	 * populateParams passes them on.
	 */
	private String style;
	private String className;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new TransferButton(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast expects the TransferButton built by getExtUIBean.
		TransferButton transferButton = (TransferButton) super.getComponent();
		transferButton.setStyle(style);
		transferButton.setClassName(className);
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setClassName(String className) {
		this.className = className;
	}

}
