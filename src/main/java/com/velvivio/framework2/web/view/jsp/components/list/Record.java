/*
 * A name and type pair for one Ext record field. It can be filled through the two-argument
 * constructor, or through the setters after the no-argument one.
 */
package com.velvivio.framework2.web.view.jsp.components.list;

/**
 * 列表(Ext.data.Record)的一个字段:名称和类型
 */
public class Record {
	private String name;
	private String type;

	public Record() {
	}

	public Record(String name, String type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
