/*
 * Defines a button tag component that evaluates its attributes against the value stack and hands
 * them to the "button" template as parameters. evaluateExtraParams turns each non-null attribute
 * into a parameter of the same name and decides the disabled state. end uses a non-blank tag body
 * as the handler code when no handler attribute was given, then passes the body on to the
 * superclass end.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Button extends SingleField {

	private static final String TEMPLATE = "button";

	private String handler;
	private String iconCls;
	private String style;
	private String text;
	private String type;
	private String tooltip;

	public Button(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	// 重写计算参数方法
	@Override
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// An explicit disabled attribute always wins. Without it, the button is forced to "true"
		// only when buttonUseable() reports false; otherwise no disabled parameter is added at
		// all.
		if (disabled != null) {
			addParameter("disabled", this.findString(disabled));
		} else if (!super.buttonUseable()) {
			addParameter("disabled", "true");
		}
		if (handler != null) {
			addParameter("handler", this.findString(handler));
		}
		if (iconCls != null) {
			addParameter("iconCls", this.findString(iconCls));
		}
		if (this.style != null) {
			addParameter("style", this.findString(style));
		}
		if (this.text != null) {
			addParameter("text", this.findString(text));
		}
		if (this.type != null) {
			addParameter("type", this.findString(type));
		}
		if (this.tooltip != null) {
			addParameter("tooltip", this.findString(tooltip));
		}
	}

	// 重写end方法，确保标签正常结束
	@Override
	public boolean end(Writer writer, String body) {
		// 由于handler属性的优先级高于标签体，所以要判断handler是否已设置过，未设置，将标签体设置到handler
		if (handler == null && body != null && !body.trim().equals("")) {
			addParameter("handler", body);
		}
		return super.end(writer, body);
	}

	// 重写usesBody方法，确保body能够解析
	@Override
	public boolean usesBody() {
		return true;
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	protected String getExtType() {
		return "button";
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

}
