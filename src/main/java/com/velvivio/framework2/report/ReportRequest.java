/*
 * Carries a download file name and a name-to-object attribute map for report templates and
 * builders. getAttribute and setAttribute work on the same map that getMap exposes, so entries are
 * visible to Freemarker either way. A missing name reads as null, and setting a name again
 * replaces its value.
 */
package com.velvivio.framework2.report;

import java.util.HashMap;
import java.util.Map;

/**
 * 报表请求对象:报表模板和生成器所需的数据(属性)及下载的文件名
 */
public class ReportRequest {
	private String fileName;
	private Map<String, Object> map = new HashMap<String, Object>();

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * 全部属性,供Freemarker模板使用
	 */
	public Map<String, Object> getMap() {
		return map;
	}

	public Object getAttribute(String name) {
		return map.get(name);
	}

	public void setAttribute(String name, Object value) {
		map.put(name, value);
	}
}
