/*
 * JSP component for a transfer button. It looks up the platform template bean by its id, has the
 * page controller write the transfer script function, and passes that script, a disabled flag, and
 * an optional style and class name to the transferButton template.
 */
package com.velvivio.framework2.platform.web.views.jsp.components;

import com.velvivio.framework2.platform.support.PlatformActionSupport;
import com.velvivio.framework2.platform.support.PlatformTemplate;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 转发按钮,点击时执行平台页面控制器输出的转发脚本
 */
public class TransferButton extends ExtUIBean {
	private static final String TEMPLATE = "transferButton";

	private String style;
	private String className;

	public TransferButton(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		PlatformTemplate platformTemplate = (PlatformTemplate) getServiceBean(PlatformActionSupport.PLATFORMTEMPLATE_BEANID);
		StringWriter script = new StringWriter();
		// The controller writes into a StringWriter so that the whole script can be handed to the
		// template as a single string parameter.
		platformTemplate.getPageController().printTranslerJsFunction(script, stack);
		addParameter("script", script.toString());
		// The flag is the string "true" when the inherited usability check fails and "false"
		// otherwise.
		addParameter("disabled", super.buttonUseable() ? "false" : "true");
		// style and className are expressions evaluated against the value stack; either one that
		// is unset is left out.
		if (style != null) {
			addParameter("style", findString(style));
		}
		if (className != null) {
			addParameter("className", findString(className));
		}
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
