package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.ResetButton;
import com.velvivio.framework2.web.view.jsp.ui.ButtonTag;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * A reset button that clears all values on the parent form.  
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 * 		  &lt;ui:button id="resetbutton" value="Clear" handler="clearForm" name="reset"/&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class ResetButtonTag extends ButtonTag {

	protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new ResetButton(stack, request, response);
    }
}
