/*
 * Component bean for a signature field. evaluateExtraParams adds the size, url, optional info and
 * script flag as template parameters. Then, when the field has a value, it looks up the signature
 * and its signer and adds their details. service and userService must be injected before a field
 * with a value is rendered.
 */
package com.velvivio.framework2.web.view.signature.tag;

import com.velvivio.framework2.web.business.IUserinfoService;
import com.velvivio.framework2.web.params.Userinfo;
import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.velvivio.framework2.web.view.signature.engine.ISignatureService;
import com.velvivio.framework2.web.view.signature.engine.SignatureInfo;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 手写签名组件:以字段值为签名ID,显示签名图片、签名人、签名日期,并可打开签名窗口
 */
public class SignatureUIBean extends MyClosingUIBean {
	private static final String TEMPLATE = "signature-close";
	private static final String OPEN_TEMPLATE = "signature";

	private int width;
	private int height;
	private String url;
	private String info;
	// 同一页面中只输出一次脚本
	private boolean needPrintScript;

	private ISignatureService service;
	private IUserinfoService userService;

	public SignatureUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		super.evaluateExtraParams();
		addParameter("width", width);
		addParameter("height", height);
		// url is always passed through findString against the value stack. info is evaluated only
		// when set, so an absent info adds no parameter.
		addParameter("url", findString(url));
		if (info != null) {
			addParameter("info", findString(info));
		}
		addParameter("needPrintScript", needPrintScript);
		// Reads nameValue from the parameters gathered so far, including those from
		// super.evaluateExtraParams. A null or empty value, or a signature id with no record, ends
		// the method with signId, signDate and signName unset.
		Object value = getParameters().get("nameValue");
		if (value == null || value.toString().equals("")) {
			return;
		}
		SignatureInfo vo = service.getSignatureInfo(value.toString());
		if (vo == null) {
			return;
		}
		addParameter("signId", vo.getValue());
		addParameter("signDate", vo.getSignDate());
		Userinfo user = userService.getUserinfo(vo.getUserId());
		// When no Userinfo matches, the raw user id is used as the signer name: user id u01 with
		// no record gives signName u01.
		addParameter("signName", user == null ? vo.getUserId() : user.getName());
	}

	@Override
	public String getDefaultOpenTemplate() {
		return OPEN_TEMPLATE;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public boolean isNeedPrintScript() {
		return needPrintScript;
	}

	public void setNeedPrintScript(boolean needPrintScript) {
		this.needPrintScript = needPrintScript;
	}

	public void setService(ISignatureService service) {
		this.service = service;
	}

	public void setUserService(IUserinfoService userService) {
		this.userService = userService;
	}
}
