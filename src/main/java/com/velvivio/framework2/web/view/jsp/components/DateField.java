/*
 * A date input component built on TextField. It keeps every text field parameter and can add a
 * format, a minimum value, the disabled days and the message shown for disabled days. It renders
 * with the "datefield" default template.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 日期输入框
 */
public class DateField extends TextField {

	private final String TEMPLATE = "datefield";

	private String format;
	private String minValue;
	private String disabledDays;
	private String disabledDaysText;

	public DateField(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (format != null) {
			addParameter("format", findString(format));
		}
		if (minValue != null) {
			addParameter("minValue", findString(minValue));
		}
		if (disabledDays != null) {
			addParameter("disabledDays", findString(disabledDays));
		}
		if (disabledDaysText != null) {
			addParameter("disabledDaysText", findString(disabledDaysText));
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public void setDisabledDays(String disabledDays) {
		this.disabledDays = disabledDays;
	}

	public void setDisabledDaysText(String disabledDaysText) {
		this.disabledDaysText = disabledDaysText;
	}
}
