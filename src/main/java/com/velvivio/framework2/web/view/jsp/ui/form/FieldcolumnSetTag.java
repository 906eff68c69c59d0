package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.FieldcolumnSet;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS Fieldcolumnset component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * <pre>
 *     &lt;ui:fieldcolumnSet&gt;
 *         &lt;ui:fieldcolumn columnWidth=".7" layout="form"&gt;
 *             &lt;ui:textfield label="Name" value="--"&gt;&lt;/ui:textfield&gt;
 *             &lt;ui:textfield label="Location" value="--"&gt;&lt;/ui:textfield&gt;
 *         &lt;/ui:fieldcolumn&gt;
 *        	&lt;ui:fieldcolumn columnWidth=".3" layout="form"&gt;
 *             &lt;ui:textfield label="Start Date" value="01/01/2011"&gt;&lt;/ui:textfield&gt;
 *             &lt;ui:textfield label="End Date" value="01/01/2011"&gt;&lt;/ui:textfield&gt;
 *         &lt;/ui:fieldcolumn&gt;
 *     &lt;/ui:fieldcolumnSet&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class FieldcolumnSetTag extends AbstractUITagSupport {

    private String layout;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new FieldcolumnSet(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();
        
        FieldcolumnSet bean = (FieldcolumnSet) super.getComponent();
        bean.setLayout(layout);
    }
    
    /**
     * @param layout the layout to set
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }


}
