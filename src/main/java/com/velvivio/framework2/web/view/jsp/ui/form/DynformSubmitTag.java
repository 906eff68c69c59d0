package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.DynformSubmit;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * A submit button that submits the form to a new URL. 
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 * 		&lt;ui:dynformSubmit method="formUpdate" action="goto" value="Go to Template List" id="update-crntRevisionId" theme="simple" &gt;&lt;/ui:dynformSubmit&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class DynformSubmitTag extends SubmitTag {

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new DynformSubmit(stack, request, response);
    }


}
