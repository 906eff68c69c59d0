/*
 * A toolbar tag for deleting the selected rows. It creates a DeleteToolbar and, after ToolbarTag's
 * own population, passes the action and the key parameter name to it.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.DeleteToolbar;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 删除选中的行:选中行的主键以keysParamName提交给action
 */
public class DeleteToolbarTag extends ToolbarTag {
	private String action;
	private String keysParamName;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DeleteToolbar(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast relies on getExtUIBean having returned a DeleteToolbar. Either attribute left
		// out of the page reaches the component as null.
		DeleteToolbar bean = (DeleteToolbar) super.getComponent();
		bean.setAction(action);
		bean.setKeysParamName(keysParamName);
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setKeysParamName(String keysParamName) {
		this.keysParamName = keysParamName;
	}
}
