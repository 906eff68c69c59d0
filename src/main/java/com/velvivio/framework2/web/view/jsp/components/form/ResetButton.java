/*
 * A button rendered through the "resetbutton" template. It passes the template the name of its
 * nearest enclosing FormPanel so the template knows which form it belongs to.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Button;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ResetButton extends Button {

	private final String TEMPLATE = "resetbutton";
	
	public ResetButton(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// The name comes from the nearest FormPanel ancestor. Without one it comes from the
		// outermost ancestor, and with no parent at all from this button itself. No parameter is
		// added when that name is null.
		String formName = this.getTopUIBean().getComponentName();
		if(formName != null){
			this.addParameter("formName", formName);
		}
	}

	// walks up to the nearest enclosing FormPanel, or the outermost bean if there is none
	private ExtUIBean getTopUIBean(){
		ExtUIBean parent = getParentExtUIBean();
		ExtUIBean current = this;
		while(true){
			if(parent==null){
				break;
			}else {
				current = parent;
				parent = parent.getParentExtUIBean();
				// The check runs after moving up, so the loop stops at the first FormPanel
				// ancestor and never stops on this button itself.
				if(current instanceof FormPanel){
					break;
				}
			}
		}
		return current;
	}
}
