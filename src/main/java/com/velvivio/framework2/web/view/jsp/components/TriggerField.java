/*
 * Backs a JSP tag for an ExtJS TriggerField. It extends the TextField parameters with hideTrigger
 * and onTriggerClick and renders them with the triggerfield template.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TriggerField extends TextField {
	private final String TEMPLATE="triggerfield";
	/**
	 * Both options are strings resolved by findString, so hideTrigger may be a literal or a
	 * value-stack expression. A null value adds no parameter.
	 */
	private String hideTrigger;
	private String onTriggerClick;
	
	public TriggerField(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	 /**
	  * 将传入的数据按照既定格式渲染成String，以便在模板文件中显示
	  */
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(hideTrigger!=null){
			addParameter("hideTrigger", findString(hideTrigger));
		}
		if(onTriggerClick!=null){
			addParameter("onTriggerClick", findString(onTriggerClick));
		}
	}
	
	/**
	 * 此方法用来决定用哪个模板来渲染
	 */
	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setHideTrigger(String hideTrigger) {
		this.hideTrigger = hideTrigger;
	}
	
	public void setOnTriggerClick(String onTriggerClick) {
		this.onTriggerClick = onTriggerClick;
	}
}
