/*
 * Shared rendering for single ExtJS components. Each subclass supplies a template and an ExtJS
 * type name, and end renders the tag into a string and decides where that string goes. The output
 * is appended to an enclosing container when appendToParent accepts it, and otherwise written
 * straight to the page writer. Subclasses only add parameters and the type name, while the
 * placement rules live here.
 */
package com.velvivio.framework2.web.view.jsp.components;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.ButtonContainer;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.velvivio.framework2.web.view.jsp.components.form.SubmitContainer;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class SingleField extends ExtUIBean {
	public SingleField(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}
	/**
     * 此方法返回最终生成的标签类型，以便在将标签添加到ButtonContainer时判断添加到哪个ButtonContainer
     */
	protected abstract String getExtType();
    @Override
	public boolean end(Writer writer, String body) {
    	// Parameters are evaluated before the template merge, so the template sees every value the
    	// subclass added.
    	evaluateParams();
    	try {
			StringWriter sw = new StringWriter();
			// Output is rendered into a buffer first so it can be handed to a parent container
			// instead of the page.
			mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));
			sw.close();
			String value=sw.getBuffer().toString();
			boolean result=appendToParent(value);
			if(!result){
				writer.write(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}finally{
			// The component stack is popped whether rendering succeeded or failed. end returns
			// false on both paths.
			popComponentStack();
		}
		return false;
	}
    /**
     * 将当前标签添加到父容器中去
     * @param value 渲染后的标签内容
     * @return 是否已添加到父容器
     */
    protected boolean appendToParent(String value){
    	ExtUIBean bean=getParentExtUIBean();
    	if(bean!=null){
    		// A SubmitContainer or ButtonContainer only takes components whose type is button,
    		// while a FieldContainer, checked last, takes any type. So a button whose parent is a
    		// FieldContainer but not a button container is appended as a field.
    		if(bean instanceof SubmitContainer&&getExtType().equals("button")){
    			SubmitContainer sc=(SubmitContainer)bean;
    			sc.appendButton(value);
    			// The button's id is also recorded with the SubmitContainer, but only when
    			// buttonUseable reports true.
    			if(super.buttonUseable()){
    				sc.appendButtonId(super.getComponentId());
    			}
    			return true;
    		}else if(bean instanceof ButtonContainer&&getExtType().equals("button")){
    			ButtonContainer bc=(ButtonContainer)bean;
    			bc.appendButton(value);
    			return true;
    		}else if(bean instanceof FieldContainer){
    			FieldContainer fc=(FieldContainer)bean;
    			fc.appendField(value);
    			return true;
    		}
    		else return false;
    	}else{
    		return false;
    	}
    }
}
