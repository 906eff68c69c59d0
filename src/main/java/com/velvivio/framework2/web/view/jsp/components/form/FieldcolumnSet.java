/*
 * Groups nested fields or columns into one block rendered through the "fieldcolumnset" template.
 * Children append their markup through appendField while the tag body runs. On close, the
 * collected list and an optional layout are merged into the template. The resulting string is
 * appended to the enclosing FieldContainer.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FieldcolumnSet extends ExtUIBean implements FieldContainer {

	private final String TEMPLATE = "fieldcolumnset";
	
	private String layout;

	private List<String> fieldList;

	public FieldcolumnSet(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(this.layout != null) {
			this.addParameter("layout", findString(this.layout));
		}
		this.addParameter("fieldList", this.fieldList);
	}
	
	public boolean start(Writer writer) {
		// A fresh list per start keeps one render's children separate from the next, and it must
		// exist before any child appends.
		this.fieldList = new ArrayList<String>();
		return super.start(writer);
	}

	public FieldContainer getParentPanel() {
		// The cast assumes the enclosing bean is a FieldContainer. When this is called from end, a
		// failed cast or a null parent is caught there.
		return (FieldContainer)super.getParentExtUIBean();
	}
	
	/**
	 * The output is captured into a StringWriter, so the parent decides where it appears. Failures
	 * are printed and swallowed, the stack is popped in finally, and false is returned either way.
	 */
	public boolean end(Writer writer, String body){
		this.evaluateParams();			
		try{
			StringWriter sw = new StringWriter();
			
			this.mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));
			sw.close();
			String value = sw.getBuffer().toString();

			FieldContainer bc = this.getParentPanel();
			bc.appendField(value);
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			this.popComponentStack();
		}
		return false;
	}
	
	public boolean usesBody() {
		return true;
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
