/*
 * A toolbar tag for adding a row. It only swaps the component for an AddToolbar, and its
 * populateParams adds nothing beyond the ToolbarTag attributes.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.AddToolbar;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 添加一行
 */
public class AddToolbarTag extends ToolbarTag {
	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new AddToolbar(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
	}
}
