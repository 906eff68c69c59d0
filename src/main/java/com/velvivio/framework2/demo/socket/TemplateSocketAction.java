/*
 * Socket handler that runs the FreeMarker template at the configured path, using the request's
 * parameter map as its model, and puts the output in the response under text. Any failure is
 * logged and its message is put under error instead.
 */
package com.velvivio.framework2.demo.socket;

import com.velvivio.framework2.common.server.SocketAction;
import com.velvivio.framework2.common.server.datas.SimpleSocketRequest;
import com.velvivio.framework2.common.server.datas.SimpleSocketResponse;
import com.velvivio.framework2.common.template.IFreemarkerTemplate;

import java.io.StringWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 示例SocketAction:以请求参数填充模版,结果放在应答的text参数中
 */
public class TemplateSocketAction implements SocketAction {
	Log log = LogFactory.getLog(getClass());

	private IFreemarkerTemplate template;

	private String templatePath;

	public void execute(SimpleSocketRequest request, SimpleSocketResponse response) {
		StringWriter out = new StringWriter();
		try {
			// The request's own map is passed, so the template sees every parameter added with
			// put.
			template.execute(out, templatePath, request.getMap());
			response.put("text", out.toString());
		} catch (Exception ex) {
			log.error("模版" + templatePath + "执行失败", ex);
			response.put("error", ex.getMessage());
		}
	}

	public void setTemplate(IFreemarkerTemplate template) {
		this.template = template;
	}

	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}
}
