package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.JsonErrorReader;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS JsonErrorReader component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 * &lt;ui:jsonErrorReader&gt;&lt;/ui:jsonErrorReader&gt; 
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class JsonErrorReaderTag extends AbstractUITagSupport {

    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new JsonErrorReader(stack, request, response);
    }

   

}
