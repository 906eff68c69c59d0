/*
 * A SingleField-based panel that renders through the "fieldpanel" template. Nested components add
 * their markup through appendField into a list, and that list is handed to the template as
 * fieldList.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FieldPanel extends SingleField implements FieldContainer {

	private final String TEMPLATE = "fieldpanel";
	
	private List<String> fieldList;
	
	private String layout;

	public FieldPanel(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}


	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(layout != null) {
			addParameter("layout", findString(layout));
		}
		// fieldList is added on every evaluation, even when empty. Layout is added only when set.
		addParameter("fieldList", fieldList);
	}
	
	/**
	 * A new list is created on each start, so appendField must only be called after start, and an
	 * earlier render's children do not carry over.
	 */
	public boolean start(Writer writer) {
		fieldList = new ArrayList<String>();
		return super.start(writer);
	}
	
	/**
	 * Returns the same string as the template name.
	 */
	protected String getExtType(){
		return "fieldpanel";
	}
	
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void appendField(String s) {
		fieldList.add(s);		
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
}
