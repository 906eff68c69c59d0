/*
 * Serializable bean for one land-title certificate under a receipt. sjId holds the owning
 * receipt's id, and each field has a plain getter and setter.
 */
package com.velvivio.framework2.demo.vo;

import java.io.Serializable;

/**
 * 收件子表:土地权属证件
 */
public class ShoujianSub implements Serializable {
	//子表ID号
	private String id;
	//所属收件的ID号
	private String sjId;
	//土地权属证件名称
	private String landName;
	//证件编号
	private String landCode;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSjId() {
		return sjId;
	}

	public void setSjId(String sjId) {
		this.sjId = sjId;
	}

	public String getLandName() {
		return landName;
	}

	public void setLandName(String landName) {
		this.landName = landName;
	}

	public String getLandCode() {
		return landCode;
	}

	public void setLandCode(String landCode) {
		this.landCode = landCode;
	}
}
