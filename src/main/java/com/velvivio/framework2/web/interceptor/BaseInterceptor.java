/*
 * Base for Struts2 interceptors, giving each subclass a logger and a bean lookup through
 * Container.
 */
package com.velvivio.framework2.web.interceptor;

import com.velvivio.framework2.common.Container;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Struts2拦截器基类
 */
public abstract class BaseInterceptor extends AbstractInterceptor {
	/**
	 * Built from getClass(), so log entries carry the concrete subclass name.
	 */
	protected Log log = LogFactory.getLog(getClass());

	protected Object getServiceBean(final String beanId) {
		return Container.getBean(beanId);
	}
}
