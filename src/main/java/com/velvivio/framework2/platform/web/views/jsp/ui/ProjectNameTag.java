/*
 * A JSP tag that builds a ProjectName component and forwards its expression attribute to it once
 * the inherited parameters are populated.
 */
package com.velvivio.framework2.platform.web.views.jsp.ui;

import com.velvivio.framework2.platform.web.views.jsp.PlatformUITagSupport;
import com.velvivio.framework2.platform.web.views.jsp.components.ProjectName;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *
 * Project Name Tag
 *
 */

public class ProjectNameTag extends PlatformUITagSupport {

	/**
	 * Raw attribute text, passed on unchanged; null if the page omits it.
	 */
	private String expression;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		return new ProjectName(stack, request, response);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast is valid only while getComponent returns the ProjectName created by
		// getExtUIBean.
		ProjectName projectName = (ProjectName) super.getComponent();
		projectName.setExpression(expression);
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

}
