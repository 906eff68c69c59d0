/*
 * Renders FreeMarker templates from a directory on disk. setRootPath must run before execute,
 * because it creates the Configuration that execute reads.
 */
package com.velvivio.framework2.common.template;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;

public final class FreemarkerTemplateImpl implements IFreemarkerTemplate {

	Log log = LogFactory.getLog(this.getClass());
	private Configuration config;

	public void setRootPath(Resource resource) {
		this.config = new Configuration();
		// If the resource cannot be resolved to a file, the stack trace is printed and the new
		// Configuration keeps no template directory.
		try {
			File file = resource.getFile();
			log.info("Freemarker的根目录:" + file.getPath());
			config.setDirectoryForTemplateLoading(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public void execute(Writer out, String templatePath, Map params)
			throws Exception {
		log.info("--->准备运行Freemarker, templatePath=" + templatePath);
		Template template = config.getTemplate(templatePath);
		template.process(params, out);
	}

}
