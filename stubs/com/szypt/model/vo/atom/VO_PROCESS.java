/*
 * Stand-in for the szypt platform SDK's VO_PROCESS (the SDK is not served): a row of the platform table PROCESS.
 */
package com.szypt.model.vo.atom;

public class VO_PROCESS {
	private String ID;

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}
}
