/*
 * Base for Struts2 closing UI components, adding a logger named after the concrete subclass and a
 * final getServiceBean that looks beans up through Container.
 */
package com.velvivio.framework2.web.view;

import com.velvivio.framework2.common.Container;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.ClosingUIBean;

public abstract class MyClosingUIBean extends ClosingUIBean {
	protected Log log = LogFactory.getLog(getClass());

	protected MyClosingUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	/**
	 * Final, so every subclass resolves beans the same way.
	 */
	protected final Object getServiceBean(final String beanId) {
		return Container.getBean(beanId);
	}
}
