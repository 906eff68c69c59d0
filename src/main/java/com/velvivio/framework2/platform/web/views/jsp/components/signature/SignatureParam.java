/*
 * Signature record used by the signature tag; signId is another name for the inherited value
 * property, so both accessors read and write the same data.
 */
package com.velvivio.framework2.platform.web.views.jsp.components.signature;

import com.velvivio.framework2.web.view.signature.engine.SimpleSignatureInfo;

/**
 * 签章参数:签章标识(即签名信息的value)、签章日期、签章用户
 */
public class SignatureParam extends SimpleSignatureInfo {

	public String getSignId() {
		return getValue();
	}

	public void setSignId(String signId) {
		setValue(signId);
	}
}
