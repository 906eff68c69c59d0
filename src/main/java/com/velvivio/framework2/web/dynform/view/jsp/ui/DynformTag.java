/*
 * Tag handler for a Dynform component: getBean creates it and, when the enclosing tag's component
 * is a FieldContainer, links it to that container; populateParams then copies the name and
 * listener attributes onto it. Because getBean runs before populateParams, both steps work on the
 * component that getComponent returns.
 */
package com.velvivio.framework2.web.dynform.view.jsp.ui;

import com.velvivio.framework2.web.dynform.view.jsp.components.Dynform;
import com.velvivio.framework2.web.view.MyComponentTagSupport;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ComponentTagSupport;

public class DynformTag extends MyComponentTagSupport {
	
	private String name;
	private String listener;

	@Override
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		Dynform dynform = new Dynform(stack);
		
		Tag tag = getParent();
		// A parent that is not a component tag, or whose component is not a FieldContainer, leaves
		// the Dynform without a container.
		if ((tag != null) && (tag instanceof ComponentTagSupport)) {
			Component component = ((ComponentTagSupport)tag).getComponent();
			if (component instanceof FieldContainer) {
				FieldContainer container = (FieldContainer)component;
				dynform.setContainer(container);
			}
		}

		return dynform;
	}

	@Override
	protected void populateParams() {
		super.populateParams();

		// The cast holds because getBean always returns a Dynform; attributes not given in the JSP
		// are passed on as null.
		Dynform bean = (Dynform) super.getComponent();
		bean.setName(name);	
		bean.setListener(listener);
	}
		
	public void setListener(String listener) {
		this.listener = listener;
	}
		
	public void setName(String name) {
		this.name = name;
	}

}
