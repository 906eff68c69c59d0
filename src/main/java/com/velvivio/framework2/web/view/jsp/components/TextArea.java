/*
 * Backs a JSP tag for an ExtJS TextArea. It adds growth and scrollbar options to the TextField
 * parameters and renders them with the textarea template.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <b>function</b>:对应于extjs中的TextArea类型 <br>
 * <b>增加方式</b>： <br>
 * 1.增加所有属性的get方法 <br>
 * 2.setters() <br>
 * 3.evaluateExtraParams() <br>
 * @extclass TextArea
 */
public class TextArea extends TextField {
	private final String TEMPLATE="textarea";
	private boolean grow;
	private int growMax;
	private int growMin;
	private boolean preventScrollbars;
	
	public TextArea(ValueStack stack, HttpServletRequest request,
            HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	 /**
	  * 将传入的数据按照既定格式渲染成String，以便在模板文件中显示
	  */
	public void evaluateExtraParams() {
		super.evaluateExtraParams();
		// grow and preventScrollbars are always sent, as false when unset. growMax and growMin are
		// sent only when above 0, so zero or negative bounds are left out.
		addParameter("grow", grow);
		if(growMax>0){
			addParameter("growMax", growMax);
		}
		if(growMin>0){
			addParameter("growMin", growMin);
		}
		addParameter("preventScrollbars", preventScrollbars);
		
	}

	/**
	 * 此方法用来决定用哪个模板来渲染
	 */
	@Override
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	public void setGrow(boolean grow) {
		this.grow = grow;
	}

	public void setGrowMax(int growMax) {
		this.growMax = growMax;
	}

	public void setGrowMin(int growMin) {
		this.growMin = growMin;
	}

	public void setPreventScrollbars(boolean preventScrollbars) {
		this.preventScrollbars = preventScrollbars;
	}

}
