/*
 * A toolbar tag for saving dynamic-form detail rows. It only creates a DynformSaveToolbar
 * component, and its populateParams adds nothing beyond ToolbarTag's own attributes.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.DynformSaveToolbar;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 保存动态表单子表的行
 */
public class DynformSaveToolbarTag extends ToolbarTag {
	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DynformSaveToolbar(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
	}
}
