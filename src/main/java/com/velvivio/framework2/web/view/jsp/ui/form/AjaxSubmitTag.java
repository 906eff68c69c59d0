package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.AjaxSubmit;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * A submit button that submits the form data via AJAX.
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 * 	&lt;!-- Submit via Ajax --&gt;
 * 	&lt;ui:ajaxSubmit action="update" waitMsg="Updating..." name="save" value="SAVE" theme="simple" &gt;&lt;/ui:ajaxSubmit&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class AjaxSubmitTag extends SubmitTag {

    private String waitMsg;
    private String callback;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new AjaxSubmit(stack, request, response);
    }
    
    protected void populateParams() {
        super.populateParams();
        
        AjaxSubmit bean = (AjaxSubmit) super.getComponent();
        bean.setWaitMsg(waitMsg);
        bean.setCallback(callback);  
        
    }

	/**
	 * @param waitMsg the waitMsg to set
	 */
	public void setWaitMsg(String waitMsg) {
		this.waitMsg = waitMsg;
	}

	/**
	 * @param callback the callback to set
	 */
	public void setCallback(String callback) {
		this.callback = callback;
	}
    
}
