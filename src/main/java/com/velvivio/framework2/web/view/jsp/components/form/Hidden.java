/*
 * A hidden field component with Ext type "hidden" and default template "hidden". Besides normal
 * tag rendering, getHtml lets another component render it straight into a string.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 隐藏域
 */
public class Hidden extends SingleField {

	private final String TEMPLATE = "hidden";

	public Hidden(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	/**
	 * 由其他组件创建时,直接取得渲染后的内容(放入容器的配置对象)
	 */
	public String getHtml() {
		evaluateParams();
		// Params are evaluated first, then the inContainer flag is added, so the merged template
		// sees both the evaluated params and the container marker.
		addParameter("inContainer", Boolean.TRUE);
		StringWriter sw = new StringWriter();
		try {
			mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));
		} catch (Exception e) {
			log.error("隐藏域渲染失败", e);
		}
		return sw.toString();
	}

	@Override
	protected String getExtType() {
		return "hidden";
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
}
