package com.velvivio.framework2.report.excel.items;

/**
 * &lt;barcode name="" property=""/&gt;:插入请求属性的值生成的条形码
 */
public class TagBarCode {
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
