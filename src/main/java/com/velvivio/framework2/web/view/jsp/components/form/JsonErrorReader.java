/*
 * Takes no attributes beyond what ExtUIBean handles and only supplies "jsonerrorreader" as its
 * default template, so that template alone defines the output.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 读取表单提交后返回的JSON错误信息,由formPanel的errorReader引用
 */
public class JsonErrorReader extends ExtUIBean {

	private final String TEMPLATE = "jsonerrorreader";

	public JsonErrorReader(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
}
