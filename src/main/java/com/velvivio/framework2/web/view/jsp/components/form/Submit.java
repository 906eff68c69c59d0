/*
 * A button that submits its form. On top of the Button parameters it can add an action and a
 * target, and it renders with the "submit" template.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.components.Button;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 提交所在表单的按钮
 */
public class Submit extends Button {

	private final String TEMPLATE = "submit";

	private String action;

	private String target;

	public Submit(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (action != null) {
			addParameter("action", findString(action));
		}
		if (target != null) {
			addParameter("target", findString(target));
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
