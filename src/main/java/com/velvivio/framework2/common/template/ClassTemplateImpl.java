/*
 * Renders FreeMarker templates loaded from the classpath. The constructor builds the Configuration
 * once, and execute reuses it for every call, writing the processed output to the given Writer.
 */
package com.velvivio.framework2.common.template;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import template.forms.TemplateSource;

public class ClassTemplateImpl implements IFreemarkerTemplate {

	Log log = LogFactory.getLog(this.getClass());

	private Configuration config;

	public ClassTemplateImpl() {
		init();
	}

	private void init() {
		this.config = new Configuration();
		// An empty prefix makes template paths resolve relative to the package of TemplateSource.
		config.setClassForTemplateLoading(TemplateSource.class, "");
	}

	public void execute(Writer out, String templatePath, Map params)
			throws Exception {
		Template template = config.getTemplate(templatePath);
		template.process(params, out);
	}

	/**
	 * Manual check that renders gagaga.html with no variables and prints the output to the
	 * console.
	 */
	public static void main(String[] args) {
		ClassTemplateImpl c = new ClassTemplateImpl();
		StringWriter sw = new StringWriter();
		try {
			c.execute(sw, "gagaga.html", new HashMap());
			System.out.println(sw.getBuffer());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
