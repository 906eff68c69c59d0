/*
 * Builds a SaveToolbar bean for a toolbar-button tag and adds one attribute, action, to the text
 * and iconCls that ToolbarTag already copies.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.SaveToolbar;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 保存新增和修改的行
 */
public class SaveToolbarTag extends ToolbarTag {
	private String action;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new SaveToolbar(stack, req, res);
	}

	/**
	 * super.populateParams sets text and iconCls first. The SaveToolbar cast depends on
	 * getExtUIBean returning that type.
	 */
	protected void populateParams() {
		super.populateParams();
		SaveToolbar bean = (SaveToolbar) super.getComponent();
		bean.setAction(action);
	}

	public void setAction(String action) {
		this.action = action;
	}
}
