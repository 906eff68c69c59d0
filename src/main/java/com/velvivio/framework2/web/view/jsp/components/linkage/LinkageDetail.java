/*
 * A serializable bean holding the attributes of one linked combo box: linkageId, parentId, value,
 * id, headKey and headerValue. It has no logic, and every field starts null and is read and
 * written only through its getter and setter.
 */
package com.velvivio.framework2.web.view.jsp.components.linkage;

import java.io.Serializable;

/**
 * Ext联动下拉框在LinkageSetInfo中登记的信息
 */
public class LinkageDetail implements Serializable {
	private String linkageId;
	private String parentId;
	private String value;
	private String id;
	private String headKey;
	private String headerValue;

	public String getLinkageId() {
		return linkageId;
	}

	public void setLinkageId(String linkageId) {
		this.linkageId = linkageId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHeadKey() {
		return headKey;
	}

	public void setHeadKey(String headKey) {
		this.headKey = headKey;
	}

	public String getHeaderValue() {
		return headerValue;
	}

	public void setHeaderValue(String headerValue) {
		this.headerValue = headerValue;
	}
}
