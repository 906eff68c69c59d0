/*
 * Collects the radio tag's attributes in evaluateExtraParams and passes them as parameters to the
 * radio template, after the parent has added its own. String attributes are resolved through
 * findString before being passed, and numeric sizes are passed only when positive. The checked
 * state comes either from the explicit attribute or from comparing the stack value of name with
 * the resolved value.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:对应于extjs中的Radio类型 <br>
 * <b>增加方式</b>： <br>
 * 1.增加所有属性的get方法 <br>
 * 2.setters() <br>
 * 3.evaluateExtraParams()<br>
 * @extclass Radio
 */
public class Radio extends SingleField {

	private final String TEMPLATE="radio";
	private String boxLabel;
	private String checked;
	private String fieldLabel;
	private boolean hideLabel;
	private String readonly;
	private String style;
	private int height;
	private int width;
	
	/**
	 * 构造函数
	 * @param stack
	 * @param request
	 * @param response
	 */
	public Radio(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
	    super(stack, request, response);
	}

	@Override
	 /**
	   * 将传入的数据按照既定格式渲染成String，以便在模板文件中显示
	   */
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(fieldLabel!=null){
    		addParameter("fieldLabel", findString(fieldLabel));
    	}
		// hideLabel is always passed, so an unset flag reaches the template as false.
		addParameter("hideLabel", hideLabel);
		if(readonly!=null){
			addParameter("readonly", findString(readonly));
		}
		if(style!=null){
			addParameter("style", findString(style));
		}
		// Zero, the default of an unset int field, and negative values are left out.
		if(height>0){
			addParameter("height", height);
		}
		if(width>0){
			addParameter("width", width);
		}
		if(boxLabel!=null){
			addParameter("boxLabel", findString(boxLabel));
		}
		if(value!=null){
			addParameter("value", findString(value));
		}
		if(checked!=null){
			addParameter("checked", findString(checked));
		}else{
			// 未指定checked时，按name对应的值是否等于本控件的value来决定是否选中
			String v=getStack().findString(name);
			// Concatenating with an empty string turns a missing value parameter into the text
			// "null", so v2 is never null.
			String v2=parameters.get("value")+"";
			// The comparison ignores case, so a name value of "Yes" checks a radio whose value is
			// "yes".
			if(v!=null&&v2.equalsIgnoreCase(v)){
				addParameter("checked", "true");
			}else{
				addParameter("checked", "false");
			}
		}
	}

	@Override
	protected String getExtType() {
		return "radio";
	}
    /**
	   * 此方法用来决定用哪个模板来渲染
	   */
	  @Override
	    protected String getDefaultTemplate() {
	        return TEMPLATE;
	  }

	public void setBoxLabel(String boxLabel) {
		this.boxLabel = boxLabel;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public void setHideLabel(boolean hideLabel) {
		this.hideLabel = hideLabel;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	
}
