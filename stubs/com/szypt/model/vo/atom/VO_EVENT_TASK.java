/*
 * Stand-in for the szypt platform SDK's VO_EVENT_TASK (the SDK is not served): a row of the platform table EVENT_TASK.
 */
package com.szypt.model.vo.atom;

import java.util.Date;

public class VO_EVENT_TASK {
	private String ID;
	private String TITLE;
	private String BUSS_ID;
	private Date END_DATE;

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}

	public String getTITLE() {
		return TITLE;
	}

	public void setTITLE(String title) {
		TITLE = title;
	}

	public String getBUSS_ID() {
		return BUSS_ID;
	}

	public void setBUSS_ID(String bussId) {
		BUSS_ID = bussId;
	}

	public Date getEND_DATE() {
		return END_DATE;
	}

	public void setEND_DATE(Date endDate) {
		END_DATE = endDate;
	}
}
