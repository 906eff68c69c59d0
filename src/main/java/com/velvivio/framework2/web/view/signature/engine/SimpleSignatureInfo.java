/*
 * Mutable bean implementing SignatureInfo with a value, a sign date and a user id, each null until
 * set. The Date is stored and returned as the same object, not copied.
 */
package com.velvivio.framework2.web.view.signature.engine;

import java.util.Date;

/**
 * 手写签名信息的简单实现
 */
public class SimpleSignatureInfo implements SignatureInfo {
	private String value;
	private Date signDate;
	private String userId;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Date getSignDate() {
		return signDate;
	}

	public void setSignDate(Date signDate) {
		this.signDate = signDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
