/*
 * Base for elements that read a value from the report request. name selects an attribute, and
 * property an optional nested property of it. Both are filled by the parser's attribute-to-setter
 * mapping.
 */
package com.velvivio.framework2.report.excel.items;

/**
 * 取值的元素:name为请求中的属性名,property为其中的属性(可为空)
 */
public abstract class TagValue {
	private String name;
	private String property;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
