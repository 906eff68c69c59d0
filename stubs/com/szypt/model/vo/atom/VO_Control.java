/*
 * Stand-in for the szypt platform SDK's VO_Control (the SDK is not served):
 * a page control a role may only read or not see (platform table ROLE_CONTROL).
 */
package com.szypt.model.vo.atom;

public class VO_Control {
	private String name;
	private String type;
	private String property;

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

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}
}
