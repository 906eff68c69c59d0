/*
 * Defines a page-head tag that chooses its template from the response character encoding and
 * passes the cookie, css and jsonSupport options to it.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Head extends ExtUIBean {

	private final String DEFAULT_TEMPLATE_UTF = "head-UTF-8";
	private final String DEFAULT_TEMPLATE_GBK = "head-GBK";

	private boolean cookie;
	private String css;

	private boolean jsonSupport;
	private String encoding;

	public Head(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
		// The encoding is captured once at construction, so later changes to the response encoding
		// do not affect the choice of template.
		this.encoding = response.getCharacterEncoding();
	}

	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		addParameter("cookie", this.cookie);
		if (this.css != null) {
			addParameter("css", findString(this.css));
		}
		addParameter("jsonSupport", this.jsonSupport);
	}

	@Override
	protected String getDefaultTemplate() {

		// A null encoding or "UTF-8" in any case selects head-UTF-8; every other encoding, for
		// example ISO-8859-1, selects head-GBK.
		if (encoding == null) {
			return DEFAULT_TEMPLATE_UTF;
		} else if (encoding.equalsIgnoreCase("UTF-8")) {
			return DEFAULT_TEMPLATE_UTF;
		} else {
			return DEFAULT_TEMPLATE_GBK;
		}
	}

	public void setCookie(boolean cookie) {
		this.cookie = cookie;
	}

	public void setCss(String css) {
		this.css = css;
	}

	public void setJsonSupport(boolean jsonSupport) {
		this.jsonSupport = jsonSupport;
	}

}
