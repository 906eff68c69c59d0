package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.Submit;
import com.velvivio.framework2.web.view.jsp.ui.ButtonTag;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * A submit button that submits the form data to the server.  
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 * &lt;ui:panel width="150"&gt;
 *      &lt;ui:submit action="newProperty" name="new" value="NEW" theme="simple" &gt;&lt;/ui:submit&gt;
 *      &lt;ui:submit action="remove" name="remove" value="REMOVE" theme="simple" &gt;&lt;/ui:submit&gt;
 *      &lt;ui:submit method="selectGridItem" value="SELECT" name="select" theme="simple" &gt;&lt;/ui:submit&gt;
 * &lt;/ui:panel&gt; 
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class SubmitTag extends ButtonTag {

    private String action;
    private String target;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Submit(stack, request, response);
    }
    
    protected void populateParams() {
        super.populateParams();
        
        Submit bean = (Submit) super.getComponent();
        bean.setAction(action);
        bean.setTarget(target);
    }

    /**
     * @param action the action to set
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * @param target the target to set
     */
    public void setTarget(String target) {
        this.target = target;
    }


}
