/*
 * Renders a titled group of fields through the "fieldset" template. Nested components append their
 * markup through appendField into a list that start creates. When the tag closes, that list is
 * merged into the template together with three boolean flags and the optional title and layout.
 * The captured string is then appended to the enclosing FieldContainer.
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

public class Fieldset extends ExtUIBean implements FieldContainer {

	private final String TEMPLATE = "fieldset";
	
	/**
	 * The boolean flags default to false when their setters are never called and are always passed
	 * to the template.
	 */
	private boolean checkboxToggle;
	
	private String title;
	
	private boolean autoHeight;
	
	private boolean collapsed;

	private List<String> fieldList;

	private String layout;
	
	public Fieldset(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	/**
	 * The list must be created here before the tag body runs, because children call appendField
	 * during the body.
	 */
	public boolean start(Writer writer){
		this.fieldList = new ArrayList<String>();
		return super.start(writer);
	}
	
	public boolean usesBody(){
		return true;
	}
	
	/**
	 * Every path returns false. Errors, including an enclosing bean that is not a FieldContainer,
	 * are printed and swallowed. popComponentStack in finally keeps the component stack unwound.
	 */
	public boolean end(Writer writer, String body){
		this.evaluateParams();			
		try{
			StringWriter sw = new StringWriter();
			
			this.mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));
			sw.close();
			String value = sw.getBuffer().toString();

			FieldContainer fc = this.getParentPanel();
			fc.appendField(value);
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			this.popComponentStack();
		}
		return false;
	}

	/**
	 * With no enclosing bean this returns null, so end's appendField call throws and end catches
	 * it.
	 */
	public FieldContainer getParentPanel() {
		return (FieldContainer)super.getParentExtUIBean();
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		this.addParameter("checkboxToggle", this.checkboxToggle);
		if(this.title != null) {
			this.addParameter("title", findString(this.title));
		}
		this.addParameter("autoHeight", this.autoHeight);
		this.addParameter("collapsed", this.collapsed);
		// fieldList is passed on every evaluation, even when no child appended anything.
		this.addParameter("fieldList", this.fieldList);
        if(this.layout != null) {
            this.addParameter("layout", findString(this.layout));
        }
	}

	protected String getDefaultTemplate() {
		return this.TEMPLATE;
	}

	public void setCheckboxToggle(boolean checkboxToggle) {
		this.checkboxToggle = checkboxToggle;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAutoHeight(boolean autoHeight) {
		this.autoHeight = autoHeight;
	}

	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	public void appendField(String s) {
		this.fieldList.add(s);
		
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}
}
