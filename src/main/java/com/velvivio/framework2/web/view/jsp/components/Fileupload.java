/*
 * A file upload box that inherits all TextField parameters unchanged and only switches the default
 * template to "fileupload".
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 文件上传框
 */
public class Fileupload extends TextField {

	private final String TEMPLATE = "fileupload";

	public Fileupload(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
}
