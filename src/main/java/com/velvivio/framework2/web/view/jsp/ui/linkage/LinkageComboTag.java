/*
 * A JSP tag for a linked Ext combo box. getExtUIBean creates a Linkage component, and
 * populateParams, after the parent's step, casts it back and copies the seven attributes across.
 */
package com.velvivio.framework2.web.view.jsp.ui.linkage;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.linkage.Linkage;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Ext联动下拉框:linkageId为联动id,parentId为父联动框的linkageId,type同所在的linkageReg
 */
public class LinkageComboTag extends AbstractUITagSupport {
	private String headKey;
	private String headerValue;
	/**
	 * pageSize is a primitive int, so when the attribute is absent the component receives 0 rather
	 * than null.
	 */
	private int pageSize;
	private String linkageId;
	private String parentId;
	private String type;
	private String fieldLabel;

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Linkage(stack, req, res);
	}

	protected void populateParams() {
		super.populateParams();
		// The cast assumes getComponent returns the Linkage built by getExtUIBean. String
		// attributes not given in the page are passed on as null.
		Linkage bean = (Linkage) super.getComponent();
		bean.setHeadKey(headKey);
		bean.setHeaderValue(headerValue);
		bean.setPageSize(pageSize);
		bean.setLinkageId(linkageId);
		bean.setParentId(parentId);
		bean.setType(type);
		bean.setFieldLabel(fieldLabel);
	}

	public void setHeadKey(String headKey) {
		this.headKey = headKey;
	}

	public void setHeaderValue(String headerValue) {
		this.headerValue = headerValue;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}
}
