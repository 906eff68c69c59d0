package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtClosingUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 有开始模板和结束模板的面板,尺寸的计算同Panel
 */
public abstract class ClosingPanel extends ExtClosingUIBean {

	private String height;

	private String width;

	private String style;

	public ClosingPanel(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		this.addParameter("height", Panel.getRealSize(true, height == null ? null : findString(height)));
		this.addParameter("width", Panel.getRealSize(false, width == null ? null : findString(width)));
		if(style != null) {
			this.addParameter("style", this.findString(this.style));
		}
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setStyle(String style) {
		this.style = style;
	}
}
