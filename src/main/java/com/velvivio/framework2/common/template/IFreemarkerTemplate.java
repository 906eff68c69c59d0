/*
 * Contract for rendering the template at a path with the given params into out.
 */
package com.velvivio.framework2.common.template;

import java.io.Writer;
import java.util.Map;

public interface IFreemarkerTemplate {

	public void execute(Writer out,String ftlPath,Map params) throws Exception ;
}
