/*
 * A submit button that keeps everything from Submit but renders through the "ajaxsubmit" template
 * and can pass two extra optional values, waitMsg and callback, to that template.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AjaxSubmit extends Submit {

	private final String TEMPLATE = "ajaxsubmit";
	
	private String waitMsg;
	
	private String callback;
	
	public AjaxSubmit(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	/**
	 * Each extra value is resolved with findString and added only when its setter was called, so
	 * the template sees no parameter at all for an unset one.
	 */
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(waitMsg != null) {
			addParameter("waitMsg",findString(waitMsg));
		}
		if(callback != null) {
			addParameter("callback",findString(callback));
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setWaitMsg(String waitMsg) {
		this.waitMsg = waitMsg;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

}
