/*
 * Base for Struts2 components built on a value stack, giving subclasses a logger named after their
 * concrete class and a final lookup of beans through Container.
 */
package com.velvivio.framework2.web.view;

import com.velvivio.framework2.common.Container;
import com.opensymphony.xwork2.util.ValueStack;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.Component;

public abstract class MyComponent extends Component {
	protected Log log = LogFactory.getLog(getClass());

	public MyComponent(ValueStack stack) {
		super(stack);
	}

	protected final Object getServiceBean(final String beanId) {
		return Container.getBean(beanId);
	}
}
