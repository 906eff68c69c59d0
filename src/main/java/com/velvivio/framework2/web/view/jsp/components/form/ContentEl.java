/*
 * Renders a content element through the "contentel" template when its tag closes and hands the
 * result to the nearest enclosing ExtUIBean rather than writing it to the page. A
 * TabpanelContainer parent receives it as a tab panel, and a FieldContainer parent receives it as
 * a field. Any other parent, or no parent, gets nothing. Title, closable, autoScroll and contentEl
 * are each resolved with findString and passed to the template only when set.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ContentEl extends ExtUIBean {

	private final String TEMPLATE = "contentel";
	
	private String contentEl;
	
	private String title;
	
	private String closable;
	
	private String autoScroll;
	
	public ContentEl(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	/**
	 * Every path returns false. popComponentStack runs in finally, so the component stack is
	 * unwound even when merging the template throws.
	 */
	public boolean end(Writer writer, String body) {
		evaluateParams();
		try {
			StringWriter sw = new StringWriter();
			
			// The output goes into a StringWriter instead of the page writer, so the parent can
			// place the markup inside its own output.
			mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));

			sw.close();
			String value = sw.getBuffer().toString();
			
			ExtUIBean parent = this.getParentExtUIBean();
			// TabpanelContainer is tested first, so a parent that implements both interfaces
			// receives the markup as a tab panel.
			if(parent != null && parent instanceof TabpanelContainer){
				TabpanelContainer tc = (TabpanelContainer)parent;
				tc.appendTabpanel(value);
			}else if(parent != null && parent instanceof FieldContainer){
				FieldContainer fc = (FieldContainer)parent;
				fc.appendField(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}finally{
			popComponentStack();
		}
		return false;
	}
	
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(contentEl != null) {
			addParameter("contentEl", findString(contentEl));
		}
		if(title != null) {
			addParameter("title", findString(title));
		}
		if(closable != null) {
			addParameter("closable", findString(closable));
		}
		if(autoScroll != null) {
			addParameter("autoScroll", findString(autoScroll));
		}
	}

	protected String getDefaultTemplate() {
		return this.TEMPLATE;
	}

	public void setContentEl(String contentEl) {
		this.contentEl = contentEl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setClosable(String closable) {
		this.closable = closable;
	}

	public void setAutoScroll(String autoScroll) {
		this.autoScroll = autoScroll;
	}

}
