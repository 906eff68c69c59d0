/*
 * Backs a JSP tag for an ExtJS NumberField, layering numeric options on top of the TextField
 * parameters. evaluateExtraParams calls the TextField version first and then adds the
 * number-specific entries, which the numberfield template renders. getExtType reports numberfield
 * rather than button.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:对应于extjs中的NumberField类型 <br>
 * <b>增加方式</b>： <br>
 * 1.增加所有属性的get方法 <br>
 * 2.setters() <br>
 * 3.evaluateExtraParams() <br>
 * @extclass NumberField
 */
public class NumberField extends TextField {
	private final String TEMPLATE="numberfield";
	private String baseChars;
	/**
	 * Unset means 0, and evaluateExtraParams adds it whenever it is 0 or more. A precision of 0 is
	 * therefore sent even when the tag omits it, and only a negative value suppresses it.
	 */
	private int decimalPrecision;
	private String decimalSeparator;
	private String maxText;
	/**
	 * Limits are kept as strings and passed through findString, so they may be literals or
	 * value-stack expressions. No numeric parsing or min/max comparison happens here.
	 */
	private String maxValue;
	private String minText;
	private String minValue;
	private String nanText;
	
	 /**
	  * 构造函数
	 * @param stack
	 * @param request
	 * @param response
	 */
	public NumberField(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	 /**
	  * 将传入的数据按照既定格式渲染成String，以便在模板文件中显示
	  */
	public void evaluateExtraParams() {
		// The inherited text-field parameters come first. Each optional string below is added only
		// when it is non-null.
		super.evaluateExtraParams();
		if(baseChars!=null){
			addParameter("baseChars", findString(baseChars));
		}
		if(decimalPrecision>=0){
			addParameter("decimalPrecision", decimalPrecision);
		}
		if(decimalSeparator!=null){
			addParameter("decimalSeparator", findString(decimalSeparator));
		}
		if(maxText!=null){
			addParameter("maxText", findString(maxText));
		}
		if(maxValue!=null){
			addParameter("maxValue", findString(maxValue));
		}
		if(minText!=null){
			addParameter("minText", findString(minText));
		}
		if(minValue!=null){
			addParameter("minValue", findString(minValue));
		}
		if(nanText!=null){
			addParameter("nanText", findString(nanText));
		}
		
	}
	/**
	 * 此方法用来决定用哪个模板来渲染
	 */
	@Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }
	public void setBaseChars(String baseChars) {
		this.baseChars = baseChars;
	}

	public void setDecimalPrecision(int decimalPrecision) {
		this.decimalPrecision = decimalPrecision;
	}

	public void setDecimalSeparator(String decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	public void setMaxText(String maxText) {
		this.maxText = maxText;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public void setMinText(String minText) {
		this.minText = minText;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public void setNanText(String nanText) {
		this.nanText = nanText;
	}
	@Override
	protected String getExtType() {
		return "numberfield";
	}
}
