/*
 * Serializable bean for a receipt, holding id, code, applicant, apply type and receive date, each
 * with a getter and setter. The Excel export names its file after the code.
 */
package com.velvivio.framework2.demo.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 收件(主表)
 */
public class Shoujian implements Serializable {
	//收件ID号
	private String id;
	//收件编号
	private String code;
	//申请人
	private String applicant;
	//申请类型(applyTypeMap中的键)
	private String applyType;
	//收件日期
	private Date receiveDate;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getApplicant() {
		return applicant;
	}

	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public Date getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}
}
