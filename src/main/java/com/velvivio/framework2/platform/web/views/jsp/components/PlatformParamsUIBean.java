/*
 * JSP component that copies the platformParams value from the value stack into a template
 * parameter of the same name, which the platformParams template writes out as hidden fields.
 */
package com.velvivio.framework2.platform.web.views.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 将Action的平台参数(platformParams)输出为隐藏域,如eventID,processID
 */
public class PlatformParamsUIBean extends ExtUIBean {
	private static final String TEMPLATE = "platformParams";

	public PlatformParamsUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// The value is passed exactly as found on the stack, possibly null, without being
		// evaluated as a string expression.
		addParameter("platformParams", stack.findValue("platformParams"));
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
}
