/*
 * JSP component for the project name expression. It always passes the fixed field name from
 * ProjectNameCreatorImpl.PROJECT_NAME_EXPRESSION, and, when an expression is set, passes that
 * expression evaluated against the value stack.
 */
package com.velvivio.framework2.platform.web.views.jsp.components;

import com.velvivio.framework2.platform.support.ProjectNameCreatorImpl;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 办件名称表达式,提交后由IProjectNameCreator生成办件名称
 */
public class ProjectName extends ExtUIBean {
	private static final String TEMPLATE = "projectName";

	private String expression;

	public ProjectName(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// The field name comes from the creator class's constant rather than a tag attribute, so
		// every page posts the expression under the same name.
		addParameter("fieldName", ProjectNameCreatorImpl.PROJECT_NAME_EXPRESSION);
		if (expression != null) {
			addParameter("expression", findString(expression));
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}
}
