package com.velvivio.framework2.web.view.jsp;

import com.velvivio.framework2.common.Container;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;
import org.apache.struts2.views.jsp.ui.AbstractUITag;

public abstract class AbstractUITagSupport extends AbstractUITag {

	protected Log  log = LogFactory.getLog(getClass());

	public AbstractUITagSupport() {

		super();
	}

	protected final Object getServiceBean(String beanName) {

		return Container.getBean(beanName);
	}

	private ExtUIBean getParentExtUIBean() {

		ComponentTagSupport tag = (ComponentTagSupport) super.getParent();
		if (tag == null) {
			return null;
		}
		for (; tag != null; tag = (ComponentTagSupport) tag.getParent()) {
			if (tag.getComponent() instanceof ExtUIBean) {
				break;
			}
		}
		if (tag == null) {
			return null;
		}
		return (tag != null) ? ((ExtUIBean) tag.getComponent()) : null;
	}

	public final Component getBean(
			ValueStack stack,
			HttpServletRequest req,
			HttpServletResponse res) {

		ExtUIBean bean = getExtUIBean(stack, req, res);
		theme = "ext";
		((ExtUIBean) bean).setParentExtUIBean(getParentExtUIBean());
		return (Component) bean;
	}

	protected abstract ExtUIBean getExtUIBean(
			ValueStack stack,
			HttpServletRequest req,
			HttpServletResponse res);
}
