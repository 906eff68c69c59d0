/*
 * A JSP tag that registers a group of linked combo boxes. It creates a LinkageReg component and,
 * after the parent's population, copies type, beanId and url onto it.
 */
package com.velvivio.framework2.web.view.jsp.ui.linkage;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.linkage.LinkageReg;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Ext联动下拉框的登记:type为这组联动的名称,beanId为IOptionsBuilder的bean id
 */
public class LinkageRegTag extends AbstractUITagSupport {
	private String type;
	private String beanId;
	private String url;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new LinkageReg(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast relies on getExtUIBean having created a LinkageReg. Attributes not set in the
		// page reach the component as null.
		LinkageReg bean = (LinkageReg) super.getComponent();
		bean.setType(type);
		bean.setBeanId(beanId);
		bean.setUrl(url);
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setBeanId(String beanId) {
		this.beanId = beanId;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
