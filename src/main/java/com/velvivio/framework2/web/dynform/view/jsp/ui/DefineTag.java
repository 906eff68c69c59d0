/*
 * Tag handler that builds a Define component and copies its beanId attribute onto it: the JSP
 * container first calls setBeanId, then getBean creates the component and populateParams passes
 * the stored value on.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.components.Define;
import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DefineTag extends MyComponentTagSupport {
	
	private String beanId;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Define(stack);
	}

	@Override
	protected void populateParams() {
		super.populateParams();

		// The cast holds because getBean always returns a Define; a beanId left out of the JSP is
		// passed on as null.
		Define bean = (Define) super.getComponent();
		bean.setBeanId(beanId);
	}
		
	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}
	
}
