/*
 * Stand-in for the szypt platform SDK's com.szypt.common.Operator (the SDK is not served):
 * the signed-in employee kept in the session.
 */
package com.szypt.common;

import java.io.Serializable;

public class Operator implements Serializable {
	private String empId;
	private String empName;
	private String userName;
	private String organId;
	private String organName;
	private String position;

	public String getEmpId() {
		return empId;
	}

	public void setEmpId(String empId) {
		this.empId = empId;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrganId() {
		return organId;
	}

	public void setOrganID(String organId) {
		this.organId = organId;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
