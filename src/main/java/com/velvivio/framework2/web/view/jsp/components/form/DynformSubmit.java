/*
 * Submit button for a dynamic form: when the tag ends, it reads the form name and an optional
 * record key from the value stack, builds the submit and validation action URLs from them, adds
 * them as template parameters and then lets the parent render through the "dynformsubmit"
 * template.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DynformSubmit extends Submit {
	public DynformSubmit(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	private final String TEMPLATE = "dynformsubmit";


	@Override
	public boolean end(Writer writer, String body) {
		String keyValue = stack.findString("dynformKeyValue");
		if(keyValue!=null&&!keyValue.equals("")){
			// Only a non-empty key is passed on.
			this.addParameter("keyValue",keyValue);
		}
		String dynformName = stack.findString("dynformName");
		// For example, with name "order" and key "5", action becomes
		// "order.action?method=saveAsAjax" and checkAction "order!formcheck.action"; a null name
		// is appended as the text "null".
		StringBuffer fullName = new StringBuffer();
		fullName.append(dynformName);
		// an existing key means the record is updated via ajax, otherwise it is a new save
		String methodName = keyValue==null||keyValue.equals("")?"save":"saveAsAjax";
		fullName.append(".action?method=");
		fullName.append(methodName);
		String action = fullName.toString();
		
		fullName = new StringBuffer();
		fullName.append(dynformName);
		fullName.append("!formcheck.action");
		String checkAction = fullName.toString();
		
		// These parameters are set before super.end so that its rendering sees them.
		this.addParameter("action",action);
		this.addParameter("checkAction",checkAction);
		return super.end(writer, body);
	}

	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	
}
