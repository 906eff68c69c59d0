/*
 * Mutable pair of a JSON key and a format string for one list field. The no-argument constructor
 * and the setters let it be filled as a bean, with both values null until set.
 */
package com.velvivio.framework2.web.view.jsp.util;

import java.io.Serializable;

/**
 * 列表一个字段的FreeMarker输出配置:json中的键和取值模板
 */
public class FTLConfig implements Serializable {
	private String key;
	private String format;

	public FTLConfig() {
	}

	public FTLConfig(String key, String format) {
		this.key = key;
		this.format = format;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
