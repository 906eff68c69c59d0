/*
 * An abstract Panel whose start writes an opening template chosen by the subclass. start hands the
 * result of getDefaultOpenTemplate to startWithOpenTemplate, so every concrete subclass must name
 * that template.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 有开始模板和结束模板的面板,尺寸的计算同Panel
 */
public abstract class ClosingPanel extends Panel {

	public ClosingPanel(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public abstract String getDefaultOpenTemplate();

	@Override
	public boolean start(Writer writer) {
		return startWithOpenTemplate(writer, getDefaultOpenTemplate());
	}
}
