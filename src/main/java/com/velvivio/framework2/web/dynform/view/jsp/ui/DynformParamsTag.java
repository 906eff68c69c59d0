/*
 * Tag handler that creates a DynformParams component and links it to a FieldContainer when it sits
 * directly inside a Struts component tag whose component is one. With any other parent, or none,
 * the component is returned with no container set and no error is raised.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.components.DynformParams;
import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;

public class DynformParamsTag extends MyComponentTagSupport {

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		DynformParams bean = new DynformParams(stack);
		
		Tag tag = getParent();
		// Only the immediate parent is checked, so a FieldContainer further up the tag tree is not
		// found.
		if ((tag != null) && (tag instanceof ComponentTagSupport)) {
			Component component = ((ComponentTagSupport)tag).getComponent();
			if (component instanceof FieldContainer) {
				FieldContainer container = (FieldContainer)component;
				bean.setContainer(container);
			}
		}

		return bean;
	}
			
}
