/*
 * Base JSP tag for ext-theme components: a subclass builds the ExtUIBean, and getBean sets the tag
 * theme to "ext" and links the bean to the component of the nearest enclosing tag that also yields
 * an ExtUIBean.
 */
package com.velvivio.framework2.web.view.jsp;

import com.velvivio.framework2.common.Container;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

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

	/**
	 * Climbs past parents that are not component tags or whose component is not an ExtUIBean, e.g.
	 * an iterator inside a panel tag is skipped and the panel's bean is returned; null when no
	 * such ancestor exists.
	 */
	private ExtUIBean getParentExtUIBean() {

		// 父标签可以是普通的JSP标签(循环、条件等),跳过它们
		Tag tag = super.getParent();
		for (; tag != null; tag = tag.getParent()) {
			if (tag instanceof ComponentTagSupport && ((ComponentTagSupport) tag).getComponent() instanceof ExtUIBean) {
				break;
			}
		}
		return (tag != null) ? ((ExtUIBean) ((ComponentTagSupport) tag).getComponent()) : null;
	}

	public final Component getBean(
			ValueStack stack,
			HttpServletRequest req,
			HttpServletResponse res) {

		ExtUIBean bean = getExtUIBean(stack, req, res);
		theme = "ext";
		bean.setParentExtUIBean(getParentExtUIBean());
		return bean;
	}

	/**
	 * Must not return null, because getBean calls setParentExtUIBean on the result straight away.
	 */
	protected abstract ExtUIBean getExtUIBean(
			ValueStack stack,
			HttpServletRequest req,
			HttpServletResponse res);
}
