/*
 * A JSP tag that creates a Controller component for each use and, when parameters are populated,
 * hands it the formName attribute and this tag's page context.
 */
package com.velvivio.framework2.platform.web.views.jsp.ui;

import com.velvivio.framework2.platform.web.views.jsp.PlatformUITagSupport;
import com.velvivio.framework2.platform.web.views.jsp.components.Controller;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * Controller Tag
 *
 */

public class ControllerTag extends PlatformUITagSupport {

	/**
	 * Holds the formName attribute text until populateParams copies it; it stays null when the
	 * page omits the attribute.
	 */
	private String formName;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new Controller(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();
		// The superclass parameters are set first, and the cast relies on the component being the
		// Controller made by getExtUIBean.
		Controller controller = (Controller) super.getComponent();
		controller.setFormName(formName);
		controller.setPageContext(super.pageContext);
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}

}
