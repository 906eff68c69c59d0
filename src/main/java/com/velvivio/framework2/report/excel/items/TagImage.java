package com.velvivio.framework2.report.excel.items;

/**
 * &lt;image name="" property=""/&gt;:插入请求属性中的PNG图片数据(byte[])
 */
public class TagImage {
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
