/*
 * Relays nine attributes of a view-panel JSP tag to a View bean. Setters store them, getExtUIBean
 * creates the bean, and populateParams copies every field after the base class's step.
 */
package com.velvivio.framework2.web.view.jsp.ui.viewport;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.viewport.View;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 视口中的面板区域,默认region为west
 */
public class ViewTag extends AbstractUITagSupport {

	/**
	 * No default is applied in this class: an omitted region reaches the bean as null, so any
	 * fallback region is chosen outside this class.
	 */
	private String region;
	private String contentEl;
	/**
	 * split, collapsible and the size and margin fields are Strings rather than booleans or ints,
	 * so values such as true or 200 are handed on as text without conversion.
	 */
	private String split;
	private String height;
	private String minSize;
	private String maxSize;
	private String collapsible;
	private String margins;
	private String width;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new View(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();

		View bean = (View) super.getComponent();
		bean.setRegion(region);
		bean.setContentEl(contentEl);
		bean.setSplit(split);
		bean.setHeight(height);
		bean.setMinSize(minSize);
		bean.setMaxSize(maxSize);
		bean.setCollapsible(collapsible);
		bean.setMargins(margins);
		bean.setWidth(width);
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setContentEl(String contentEl) {
		this.contentEl = contentEl;
	}

	public void setSplit(String split) {
		this.split = split;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setMinSize(String minSize) {
		this.minSize = minSize;
	}

	public void setMaxSize(String maxSize) {
		this.maxSize = maxSize;
	}

	public void setCollapsible(String collapsible) {
		this.collapsible = collapsible;
	}

	public void setMargins(String margins) {
		this.margins = margins;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
