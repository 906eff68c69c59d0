/*
 * A panel component that shows the image whose address is the field value. It adds optional height
 * and width to the inherited SingleField parameters and uses "imagepanel" as both its Ext type and
 * its template.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 显示图片(value为图片地址)的面板
 */
public class ImagePanel extends SingleField {

	private final String TEMPLATE = "imagepanel";

	private String height;

	private String width;

	public ImagePanel(ValueStack stack, HttpServletRequest request,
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

	}

	@Override
	protected String getExtType() {
		return "imagepanel";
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

}
