/*
 * Passes its tag body, unchanged, as markup to the nearest enclosing ExtUIBean without merging any
 * template. A body whose type is "button" goes to a ButtonContainer. Every other body goes to a
 * FieldContainer.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Field extends ExtUIBean {
	
	private String type;

	public Field(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}


	/**
	 * Returning true means end receives the evaluated tag body as its body argument.
	 */
	public boolean usesBody() {
		return true;
	}

	public boolean end(Writer writer, String body) {
		ExtUIBean bean = super.getParentExtUIBean();
		if(bean != null){
			// The outcomes differ by parent type. A button under a parent that is not a
			// ButtonContainer is logged as an error. A non-button body under a parent that is not
			// a FieldContainer is dropped without any log entry.
			if(type!=null&&type.equals("button")){
				if(bean instanceof ButtonContainer){
					ButtonContainer buttonPanel = (ButtonContainer)bean;
					buttonPanel.appendButton(body);
				}else{
					log.error("按钮对象无法放入到不支持按钮容器:"+bean.getClass());
				}
			}else{
				if(bean instanceof FieldContainer){
					FieldContainer fc = (FieldContainer)bean;
					fc.appendField(body);
				}
			}
		}
		return false;
	}
	
	protected String getDefaultTemplate() {
		return null;
	}


	public void setType(String type) {
		this.type = type;
	}


}
