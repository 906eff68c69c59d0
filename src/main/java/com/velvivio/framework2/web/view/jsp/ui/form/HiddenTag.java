package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.Hidden;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * A standard HTML hidden field
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 * &lt;s:hidden name="loginContexts" value="#atrr.loginContexts"&gt;&lt;/s:hidden&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class HiddenTag extends AbstractUITagSupport {

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Hidden(stack, request, response);
    }

}
