/*
 * Relays one attribute, type, from the JSP tag to a Toolbars bean created in getExtUIBean.
 * populateParams runs the base class's step first and then sets the type.
 */
package com.velvivio.framework2.web.view.jsp.ui.list;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.list.Toolbars;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 列表的工具条集合:type为top或bottom
 */
public class ToolbarsTag extends AbstractUITagSupport {
	/**
	 * Not checked here: any text reaches the bean exactly as written, and an omitted attribute
	 * arrives as null.
	 */
	private String type;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Toolbars(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		Toolbars bean = (Toolbars) super.getComponent();
		bean.setType(type);
	}

	public void setType(String type) {
		this.type = type;
	}
}
