/*
 * Tag handler that creates an IbatisParam component, copies its name, value and javaType
 * attributes onto it, and attaches it to the component of its enclosing tag as an
 * IIBatisContainer. The tag has to sit directly inside a MyComponentTagSupport tag whose component
 * implements IIBatisContainer.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.components.IbatisParam;
import com.velvivio.framework2.web.dynform.view.jsp.container.IIBatisContainer;
import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class IbatisParamTag extends MyComponentTagSupport {
	
	private String name;
	private String value;
	private String javaType;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new IbatisParam(stack);
	}

	@Override
	protected void populateParams() {
		super.populateParams();

		IbatisParam bean = (IbatisParam) super.getComponent();
		bean.setName(name);
		bean.setValue(value);
		bean.setJavaType(javaType);

		// Only the immediate parent tag is used: with no parent the call on parent throws a
		// NullPointerException, and a parent or component of another type throws a
		// ClassCastException.
		MyComponentTagSupport parent = (MyComponentTagSupport) super.getParent();
		bean.setIbatisContainer((IIBatisContainer)parent.getComponent());
	}
		
	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setJavaType(String javaType) {
		this.javaType = javaType;
	}
	
}
