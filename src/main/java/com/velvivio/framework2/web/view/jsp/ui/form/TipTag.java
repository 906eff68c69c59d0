/*
 * A JSP tag that builds a Tip component and fills it. getExtUIBean creates the Tip, and
 * populateParams runs the parent's population first, then casts the current component to Tip and
 * passes each of the eleven string attributes across unchanged.
 */
package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.Tip;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 提示表单组件标签,子组件放入提示的items
 */
public class TipTag extends AbstractUITagSupport {

	private String closable;
	private String defaultAlign;
	private String maxWidth;
	private String minWidth;
	private String shadow;
	private String contentEl;
	private String width;
	private String height;
	private String style;
	private String layout;
	private String footer;

	/**
	 * populateParams depends on this returning a Tip, because it casts the component back to that
	 * type.
	 */
	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new Tip(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();

		// Every value stays a string, including closable and the sizes, and any attribute not
		// given in the page reaches the bean as null.
		Tip bean = (Tip) super.getComponent();
		bean.setClosable(closable);
		bean.setDefaultAlign(defaultAlign);
		bean.setMaxWidth(maxWidth);
		bean.setMinWidth(minWidth);
		bean.setShadow(shadow);
		bean.setContentEl(contentEl);
		bean.setWidth(width);
		bean.setHeight(height);
		bean.setStyle(style);
		bean.setLayout(layout);
		bean.setFooter(footer);
	}

	public void setClosable(String closable) {
		this.closable = closable;
	}

	public void setDefaultAlign(String defaultAlign) {
		this.defaultAlign = defaultAlign;
	}

	public void setMaxWidth(String maxWidth) {
		this.maxWidth = maxWidth;
	}

	public void setMinWidth(String minWidth) {
		this.minWidth = minWidth;
	}

	public void setShadow(String shadow) {
		this.shadow = shadow;
	}

	public void setContentEl(String contentEl) {
		this.contentEl = contentEl;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}
}
