/*
 * JSP tag for one parameter of an enclosing Define. It keeps its name, value and javaType
 * attributes as raw strings, copies them into a new DefineParam component, and links that
 * component to the Define held by the parent tag.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.components.Define;
import com.velvivio.framework2.web.dynform.view.jsp.components.DefineParam;
import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class DefineParamTag extends MyComponentTagSupport {
	
	private String name;
	private String value;
	private String javaType;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new DefineParam(stack);
	}

	@Override
	protected void populateParams() {
		super.populateParams();

		DefineParam bean = (DefineParam) super.getComponent();
		bean.setName(name);
		bean.setValue(value);
		bean.setJavaType(javaType);

		// The tag must sit directly inside a DefineTag. Any other enclosing tag fails the cast,
		// and with no parent the call fails with a NullPointerException.
		DefineTag parent = (DefineTag) super.getParent();
		bean.setDefine((Define)parent.getComponent());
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
