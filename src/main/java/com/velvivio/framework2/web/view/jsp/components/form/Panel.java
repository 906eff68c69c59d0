/*
 * Abstract base for panel components. It turns the height and width attributes into JavaScript
 * size expressions and passes them, plus an optional style, as template parameters. Subclasses
 * such as FormPanel call super.evaluateExtraParams and then add their own parameters.
 */
package com.velvivio.framework2.web.view.jsp.components.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract  class Panel extends ExtUIBean {
	
	/**
	 * Both constants are emitted as JavaScript expressions, so sizes are resolved in the browser
	 * against the document body.
	 */
	public static final String FULL_WIDTH = "document.body.clientWidth";

	public static final String FULL_HEIGHT = "document.body.clientHeight";

	private String height;

	private String width;
	
	private String style;
	
	public Panel(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// Height and width are always passed, even when unset, and in that case they default to
		// the full body size.
		this.addParameter("height", this.getRealSize(true, this.height));
		this.addParameter("width", this.getRealSize(false, this.width));
		if(style != null) {
			this.addParameter("style", this.findString(this.style));
		}
	}

	// a percentage value becomes a JavaScript expression relative to the document body size
	private String getRealSize(boolean isHeight, String value) {
		String fullSize = isHeight ? FULL_HEIGHT:FULL_WIDTH;
		String size = null;
		if(value != null){
			size = this.findString(value);
		}
		// Worked cases for width: unset gives document.body.clientWidth, and "300" passes through
		// unchanged. "50%" gives document.body.clientWidth*0.5. "5%0" contains a percent sign but
		// does not end with one, so it falls back to the full size.
		if(size == null){
			return fullSize;
		}else if(!havePercent(size)){
			return size;
		}else if(size.endsWith("%")){
			try {
				size = size.substring(0,size.length()-1);
				double s = Double.parseDouble(size)/100;
				return new StringBuffer().append(fullSize).append("*").append(s).toString();	
			} catch (NumberFormatException e) {
				e.printStackTrace();
				return fullSize;
			}
		}else{
			return fullSize;
		}
	}

	/**
	 * Scans every character for '%', and a null text counts as having none.
	 */
	private boolean havePercent(String text){
		if(text == null){
			return false;
		}
		char[] array = text.toCharArray();
		for(char ch : array){
			if(ch == '%'){
				return true;
			}
		}
		return false;
	}
	
	public void setHeight(String height) {
		this.height = height;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public void setStyle(String style) {
		this.style = style;
	}
}
