/*
 * Plain holder for one linked drop-down, filled through setters, with every field null until set.
 * parentId names the parent linkage, so a chain such as province, city, area is formed by each
 * entry pointing to the one before it.
 */
package com.velvivio.framework2.web.view.linkage;

/**
 * 一个联动下拉框的配置:自身id,对应的表单元素id,父联动框id及当前值
 */
public class Linkage {
	private String id;
	private String inputId;
	private String parentId;
	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInputId() {
		return inputId;
	}

	public void setInputId(String inputId) {
		this.inputId = inputId;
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
}
