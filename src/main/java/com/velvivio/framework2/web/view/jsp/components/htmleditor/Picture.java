/*
 * A plain bean holding an uploaded picture's name and URL, with only getters and setters.
 */
package com.velvivio.framework2.web.view.jsp.components.htmleditor;

/**
 * 已上传的图片:名称及访问地址,供dataViewPanel显示
 */
public class Picture {
	private String name;

	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
