/*
 * Renders one column of fields. While the tag body runs, nested components append their markup
 * through appendField into a list that start creates. When the tag closes, the list and the
 * optional columnWidth, layout and height are merged into the "fieldcolumn" template. The
 * resulting string is then appended as a single field to the enclosing component, which is cast to
 * FieldContainer.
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

public class Fieldcolumn extends ExtUIBean implements FieldContainer {
	private final String TEMPLATE = "fieldcolumn";

	private String columnWidth;
	
	private String layout;
	
	private String height;

	private List<String> fieldList;

	public Fieldcolumn(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	/**
	 * start must run before any child calls appendField, because this is the only place the list
	 * is created.
	 */
	public boolean start(Writer writer) {
		fieldList = new ArrayList<String>();
		return super.start(writer);
	}

	public boolean usesBody() {
		return true;
	}

	/**
	 * Every path returns false. Any exception is printed and swallowed, including one thrown when
	 * the parent is missing or is not a FieldContainer. The component stack is still popped in
	 * finally.
	 */
	public boolean end(Writer writer, String body) {
		this.evaluateParams();
		try {
			StringWriter sw = new StringWriter();
			this.mergeTemplate(sw, buildTemplateName(this.template,
					this.getDefaultTemplate()));
			sw.close();
			String value = sw.getBuffer().toString();
			FieldContainer bc = this.getParentPanel();
			bc.appendField(value);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			this.popComponentStack();
		}
		return false;
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();

		if (this.columnWidth != null) {
			this.addParameter("columnWidth", findString(this.columnWidth));
		}
		
		if (this.layout != null) {
			this.addParameter("layout", findString(this.layout));
		}
		
		if (this.height != null) {
			this.addParameter("height", findString(this.height));
		}
		
		// fieldList is always passed, even when empty. The three string attributes are passed only
		// when set.
		this.addParameter("fieldList", this.fieldList);
	}

	public FieldContainer getParentPanel() {
		// With no enclosing bean the result is null. A parent that is not a FieldContainer makes
		// the cast throw.
		return (FieldContainer)super.getParentExtUIBean();
	}

	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void appendField(String s) {
		this.fieldList.add(s);
	}

	public void setColumnWidth(String columnWidth) {
		this.columnWidth = columnWidth;
	}

	public void setLayout(String layout) {
		this.layout = layout;
	}

	public void setHeight(String height) {
		this.height = height;
	}

}
