/*
 * Tag handler that creates a ResultViewParam component, copies its value and javaType attributes
 * onto it, and links it to the component of its enclosing tag as an ISqlContainer.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.components.ResultViewParam;
import com.velvivio.framework2.web.dynform.view.jsp.container.ISqlContainer;
import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class ResultViewParamTag extends MyComponentTagSupport {
	
	private String value;
	private String javaType;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new ResultViewParam(stack);
	}

	@Override
	protected void populateParams() {
		super.populateParams();

		ResultViewParam bean = (ResultViewParam) super.getComponent();
		bean.setValue(value);
		bean.setJavaType(javaType);

		// The immediate parent must be a MyComponentTagSupport whose component implements
		// ISqlContainer; with no parent this throws a NullPointerException, and with another type
		// a ClassCastException.
		MyComponentTagSupport parent = (MyComponentTagSupport) super.getParent();
		bean.setSqlContainer((ISqlContainer)parent.getComponent());
	}
		
	public void setValue(String value) {
		this.value = value;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}
	
}
