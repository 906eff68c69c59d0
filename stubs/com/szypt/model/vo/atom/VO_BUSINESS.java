/*
 * Stand-in for the szypt platform SDK's VO_BUSINESS (the SDK is not served): a row of the platform table BUSINESS.
 */
package com.szypt.model.vo.atom;

public class VO_BUSINESS {
	private String ID;
	private String NAME;

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String name) {
		NAME = name;
	}
}
