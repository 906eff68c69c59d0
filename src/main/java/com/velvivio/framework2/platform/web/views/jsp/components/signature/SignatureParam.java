package com.velvivio.framework2.platform.web.views.jsp.components.signature;

import com.velvivio.framework2.web.view.signature.engine.SignatureInfo;

import java.util.Date;

/**
 * 签章参数:签章标识(即签名信息的value)、签章日期、签章用户
 */
public class SignatureParam implements SignatureInfo {
	private String signId;
	private Date signDate;
	private String userId;

	public String getSignId() {
		return signId;
	}

	public void setSignId(String signId) {
		this.signId = signId;
	}

	public String getValue() {
		return signId;
	}

	public void setValue(String value) {
		this.signId = value;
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
