/*
 * Base for Struts2 JSP component tags, supplying a logger named by the concrete subclass and a
 * final getServiceBean that delegates to Container.
 */
package com.velvivio.framework2.web.view;

import com.velvivio.framework2.common.Container;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.views.jsp.ComponentTagSupport;

public abstract class MyComponentTagSupport extends ComponentTagSupport {
	protected Log log = LogFactory.getLog(getClass());

	protected final Object getServiceBean(final String beanId) {
		return Container.getBean(beanId);
	}
}
