/*
 * Stand-in for the szypt platform SDK's VO_BUSINESS_PARAM (the SDK is not served):
 * the platform parameters of a business page.
 */
package com.szypt.model.vo.pf.business;

public class VO_BUSINESS_PARAM {
	private String businessID;
	private String menuID;
	private String moduleID;
	private String eventID;
	private String processID;
	private String mainBussID;

	public String getBusinessID() {
		return businessID;
	}

	public void setBusinessID(String businessID) {
		this.businessID = businessID;
	}

	public String getModuleID() {
		return moduleID;
	}

	public void setModuleID(String moduleID) {
		this.moduleID = moduleID;
	}

	public void setMenuID(String menuID) {
		this.menuID = menuID;
	}

	public void setEventID(String eventID) {
		this.eventID = eventID;
	}

	public void setProcessID(String processID) {
		this.processID = processID;
	}

	public void setMainBussID(String mainBussID) {
		this.mainBussID = mainBussID;
	}
}
