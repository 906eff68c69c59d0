/*
 * Relays a single layout attribute from the JSP tag to the Viewport bean built in getExtUIBean.
 * populateParams runs the base class's step and then sets the layout.
 */
package com.velvivio.framework2.web.view.jsp.ui.viewport;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.viewport.Viewport;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 占满整个页面的Ext视口,子组件(view、boxComponent)放入其items,默认border布局
 */
public class ViewportTag extends AbstractUITagSupport {

	/**
	 * Stays null when the attribute is omitted, because this class chooses no default layout.
	 */
	private String layout;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new Viewport(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();

		Viewport bean = (Viewport) super.getComponent();
		bean.setLayout(layout);
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
}
