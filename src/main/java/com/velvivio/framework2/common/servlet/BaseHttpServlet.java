/*
 * A base servlet that gives subclasses a logger named after their runtime class and a bean lookup
 * by id through Container.
 */
package com.velvivio.framework2.common.servlet;

import com.velvivio.framework2.common.Container;

import javax.servlet.http.HttpServlet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseHttpServlet extends HttpServlet {
	protected Log log = LogFactory.getLog(this.getClass().getName());

	protected Object getServiceBean(String serviceBeanId) {
		return Container.getBean(serviceBeanId);
	}
}
