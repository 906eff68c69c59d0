/*
 * Renders the Ext JS Chinese locale include through its "chinese" default template. It takes no
 * attributes of its own and relies on the ExtUIBean constructor for everything else.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 引入Ext JS的中文语言包
 */
public class Chinese extends ExtUIBean {

	private final String TEMPLATE = "chinese";

	public Chinese(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
}
