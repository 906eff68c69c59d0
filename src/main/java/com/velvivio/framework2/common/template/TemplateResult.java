/*
 * A Struts2 result that renders a FreeMarker template into the HTTP response through the injected
 * IFreemarkerTemplate. It uses location as the template path and the value-stack entry
 * attributeMap as the model.
 */
package com.velvivio.framework2.common.template;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.Result;

import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class TemplateResult implements Result {
	public static final String DEFAULT_PARAM = "location";

	private IFreemarkerTemplate template;

	/**
	 * Holds a full content-type value, which is passed unchanged to setContentType.
	 */
	private String encoding = "text/html;charset=UTF-8";

	private String location;

	public void setTemplate(IFreemarkerTemplate template) {
		this.template = template;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void execute(ActionInvocation ai) throws Exception {
		Map map = (Map) ai.getStack().findValue("attributeMap");
		// A null, empty or whitespace-only location is rejected before anything is written to the
		// response.
		String filePath = this.location == null ? null : this.location.trim();

		if ((filePath == null) || (filePath.equals(""))) {
			throw new Exception("没有指定FTL模版文件的路径!请检查Action中的result配置!");
		}
		// A missing attributeMap renders with an empty model instead.
		if (map == null)
			map = new HashMap();

		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType(this.encoding);
		Writer writer = response.getWriter();

		this.template.execute(writer, filePath, map);
		writer.close();
	}
}
