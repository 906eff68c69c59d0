/*
 * Gathers the text field tag's attributes in evaluateExtraParams and passes them as parameters to
 * the textfield template, after the parent has added its own. The value comes from the value
 * attribute when it is set, and otherwise from the stack entry under name. String attributes are
 * resolved with findString, while sizes and lengths are passed only when positive. A non-empty id
 * parameter is copied to _component_id.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:对应于extjs中的TextField类型
 * 
 * <b>增加方式</b>： <br>
 * 1.增加所有属性的get方法 <br>
 * 2.setters() <br>
 * 3.evaluateExtraParams() <br>
 * @extclass TextField
 */
public class TextField extends SingleField {
	private final String TEMPLATE="textfield";
	/**
	 * -1 marks no maximum. Since only positive lengths are passed, 0 behaves the same way.
	 */
	private int maxLength=-1;
	private int minLength=0;
	private String readonly;
	private String style;
	private int width;
	private int height;
	private String allowBlank;
	private String fieldLabel;
	private String hideLabel;
	private String blankText;
    /**
	 * 构造函数
	 * @param stack
	 * @param request
	 * @param response
	 */
	public TextField(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
	    super(stack, request, response);
	}

	@Override
	 /**
	  * 将传入的数据按照既定格式渲染成String，以便在模板文件中显示
	  */
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		if(value!=null){
    		addParameter("value", super.findString(value));
    	}else if(name!=null){
    		addParameter("value", super.getStack().findString(name));
    	}
		if(maxLength>0){
			addParameter("maxLength", maxLength);
		}
		if(minLength>0){
			addParameter("minLength", minLength);
		}
		if(readonly!=null){
			addParameter("readonly", findString(readonly));
		}
		if(style!=null){
			addParameter("style", findString(style));
		}
		if(width>0){
			addParameter("width", width);
		}
		if(height>0){
			addParameter("height", height);
		}
		if(allowBlank!=null){
			addParameter("allowBlank", findString(allowBlank));
		}
		if(fieldLabel!=null){
			addParameter("fieldLabel", findString(fieldLabel));
		}
		if(blankText!=null){
			addParameter("blankText", findString(blankText));
		}
		if(hideLabel!=null){
			addParameter("hideLabel", findString(hideLabel));
		}
		// id is read from the parameter map after the parent step has run, so only an id already
		// present there is copied. An empty id is skipped.
		Object obj=super.parameters.get("id");
		if(obj!=null&&!obj.equals("")){
			addParameter("_component_id", obj+"");
		}
	}

	/**
	 * 此方法用来决定用哪个模板来渲染
	 */
	@Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setAllowBlank(String allowBlank) {
		this.allowBlank = allowBlank;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	@Override
	protected String getExtType() {
		return "textfield";
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHideLabel(String hideLabel) {
		this.hideLabel = hideLabel;
	}

	public void setBlankText(String blankText) {
		this.blankText = blankText;
	}
}
