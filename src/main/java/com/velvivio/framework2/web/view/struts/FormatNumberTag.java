/*
 * Relays format, name and show0 from a JSP tag to a FormatNumber component, which getBean builds
 * from the value stack alone, without the request or response. populateParams copies the three
 * values after the base class's step.
 */
package com.velvivio.framework2.web.view.struts;

import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.velvivio.framework2.web.view.struts.components.FormatNumber;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

/**
 * 按格式(默认#,##0.00)输出值栈中name的数值,show0为false时0不输出
 */
public class FormatNumberTag extends MyComponentTagSupport {

	private String format;
	private String name;
	/**
	 * Defaults to false when the attribute is omitted.
	 */
	private boolean show0;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new FormatNumber(stack);
	}

	@Override
	protected void populateParams() {
		super.populateParams();

		FormatNumber bean = (FormatNumber) super.getComponent();
		bean.setFormat(format);
		bean.setName(name);
		bean.setShow0(show0);
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShow0(boolean show0) {
		this.show0 = show0;
	}
}
