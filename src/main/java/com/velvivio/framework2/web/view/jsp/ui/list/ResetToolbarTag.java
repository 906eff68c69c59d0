/*
 * Supplies a ResetToolbar bean for a toolbar-button tag. The text and iconCls attributes come from
 * ToolbarTag, and this class adds no attributes of its own.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.ResetToolbar;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 撤销未保存的修改
 */
public class ResetToolbarTag extends ToolbarTag {
	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ResetToolbar(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
	}
}
