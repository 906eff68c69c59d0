/*
 * Renders a titled panel that wraps its tag body, using the "signaturePanel" template. Unlike
 * Signature it has no size defaults: title, height and width are added only when set, each
 * evaluated with findString. The body is passed to the template as a parameter instead of being
 * written straight out.
 */
package com.velvivio.framework2.platform.web.views.jsp.components.signature;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 签章面板:带标题的区域,包含其中的签章
 */
public class SignaturePanel extends ExtUIBean {
	private static final String TEMPLATE = "signaturePanel";

	private String title;
	private String height;
	private String width;

	public SignaturePanel(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if (title != null)
			addParameter("title", findString(title));
		if (height != null)
			addParameter("height", findString(height));
		if (width != null)
			addParameter("width", findString(width));
	}

	@Override
	public boolean end(Writer writer, String body) {
		// The body is captured as the "body" parameter and super.end gets an empty string, so the
		// text appears only once, where the template places it.
		addParameter("body", body);
		return super.end(writer, "");
	}

	@Override
	public boolean usesBody() {
		// Returning true makes the tag framework evaluate the body and hand it to end.
		return true;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}
}
