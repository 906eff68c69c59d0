/*
 * Holds the text and iconCls attributes shared by toolbar-button tags and copies them onto the
 * component. Subclasses supply the bean, which must be a Toolbar for the cast in populateParams to
 * succeed.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.components.list.Toolbar;

/**
 * 列表工具条按钮的共用属性
 */
public abstract class ToolbarTag extends AbstractUITagSupport {
	private String text;
	private String iconCls;

	protected void populateParams() {
		super.populateParams();
		Toolbar bean = (Toolbar) super.getComponent();
		bean.setText(text);
		bean.setIconCls(iconCls);
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}
}
