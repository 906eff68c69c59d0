/*
 * A toolbar tag that runs an action on the selected rows. It creates an ActionToolbar and copies
 * onto it the action, the parameter name for the selected keys, and the no-selection, confirmation
 * and failure messages.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.ActionToolbar;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 对选中的行执行action
 */
public class ActionToolbarTag extends ToolbarTag {
	private String action;
	private String keysParamName;
	private String noselectMsg;
	private String confirmMsg;
	private String failedMsg;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ActionToolbar(stack, req, res);
	}

	protected void populateParams() {
		// ToolbarTag's population runs first, so the inherited toolbar attributes are set before
		// these. The cast assumes the component came from getExtUIBean above, and unset attributes
		// pass as null.
		super.populateParams();
		ActionToolbar bean = (ActionToolbar) super.getComponent();
		bean.setAction(action);
		bean.setKeysParamName(keysParamName);
		bean.setNoselectMsg(noselectMsg);
		bean.setConfirmMsg(confirmMsg);
		bean.setFailedMsg(failedMsg);
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setKeysParamName(String keysParamName) {
		this.keysParamName = keysParamName;
	}

	public void setNoselectMsg(String noselectMsg) {
		this.noselectMsg = noselectMsg;
	}

	public void setConfirmMsg(String confirmMsg) {
		this.confirmMsg = confirmMsg;
	}

	public void setFailedMsg(String failedMsg) {
		this.failedMsg = failedMsg;
	}
}
