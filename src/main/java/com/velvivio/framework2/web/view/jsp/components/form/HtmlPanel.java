/*
 * A panel component that shows the content of a URL. It adds height, width and url to the
 * inherited SingleField parameters, reports Ext type "htmlpanel" and renders with the "htmlpanel"
 * template.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 显示url页面内容的面板
 */
public class HtmlPanel extends SingleField {

	private final String TEMPLATE = "htmlpanel";

	private String height;

	private String width;

	private String url;

	public HtmlPanel(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (height != null) {
			addParameter("height", findString(height));
		}
		if (width != null) {
			addParameter("width", findString(width));
		}
		if (url != null) {
			addParameter("url", findString(url));
		}
	}

	@Override
	protected String getExtType() {
		return "htmlpanel";
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
