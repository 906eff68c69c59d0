/*
 * Relays the region, height, el and width attributes of a JSP tag to a BoxComponent bean. The
 * container calls the setters, getExtUIBean creates the bean, and populateParams copies the four
 * values after the base class's step.
 */
package com.velvivio.framework2.web.view.jsp.ui.viewport;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.viewport.BoxComponent;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 视口中显示页面元素(el)的区域
 */
public class BoxComponentTag extends AbstractUITagSupport {

	private String region;
	/**
	 * Height and width are strings passed through unparsed, so the tag accepts any text, and an
	 * omitted attribute arrives as null.
	 */
	private String height;
	private String el;
	private String width;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new BoxComponent(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();

		BoxComponent bean = (BoxComponent) super.getComponent();
		bean.setRegion(region);
		bean.setHeight(height);
		bean.setEl(el);
		bean.setWidth(width);
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setEl(String el) {
		this.el = el;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
