/*
 * Builds the template parameters for a signature display. Height and width are always added, with
 * defaults of 100 and 150 when unset. If the "nameValue" parameter holds an id, the signature
 * record is looked up through the platform template bean, and the signer's name through its login
 * service. The id, date, signer name and image URL are then exposed to the "platformSignature"
 * template.
 */
package com.velvivio.framework2.platform.web.views.jsp.components.signature;

import com.velvivio.framework2.platform.api.IPlatformUserinfo;
import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.platform.support.PlatformTemplate;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 签章:以字段值为签章标识,显示签章图片、签章人及签章日期
 */
public class Signature extends ExtUIBean {
	private static final String TEMPLATE = "platformSignature";

	private String height;
	private String width;

	public Signature(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// An unset attribute gets the fixed default "100"; a set one is evaluated as an expression
		// through findString, like the width below.
		addParameter("height", height == null ? "100" : findString(height));
		addParameter("width", width == null ? "150" : findString(width));
		// Read from the parameters gathered by super.evaluateExtraParams(), so it must come after
		// that call; a null or empty value stops here and the template receives only height and
		// width.
		Object signId = getParameters().get("nameValue");
		if (signId == null || signId.toString().equals(""))
			return;
		PlatformTemplate platformTemplate = (PlatformTemplate) getServiceBean(PlatformActionSupport.PLATFORMTEMPLATE_BEANID);
		SignatureParam param = platformTemplate.getSignatureUtilor().getSignatureParam(signId.toString());
		// No signature record for this id: signId, signDate, signName and imageUrl are all left
		// out.
		if (param == null)
			return;
		addParameter("signId", param.getSignId());
		addParameter("signDate", param.getSignDate());
		IPlatformUserinfo userinfo = platformTemplate.getLoginService().getUserinfo(param.getUserId());
		// Falls back to the raw user id when the login service returns no user for it.
		addParameter("signName", userinfo == null ? param.getUserId() : userinfo.getName());
		// Context-relative URL; with context path "/app" and signId "S1" this gives
		// "/app/platform/signImage.action?signId=S1".
		addParameter("imageUrl", request.getContextPath() + "/platform/signImage.action?signId=" + param.getSignId());
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
