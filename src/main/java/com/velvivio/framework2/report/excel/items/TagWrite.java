package com.velvivio.framework2.report.excel.items;

/**
 * &lt;write name="" property=""/&gt;:写入请求属性的值
 */
public class TagWrite {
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
