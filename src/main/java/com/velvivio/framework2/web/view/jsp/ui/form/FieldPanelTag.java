package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.FieldPanel;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS FieldPanel component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 * &lt;ui:fieldPanel&gt;
 *     &lt;ui:textfield label="Firstname" blankText="Firstname is required." name="firstname" allowBlank="false"&gt;&lt;/ui:textfield&gt;
 *     &lt;ui:textfield label="Lastname" blankText="Lastname is required." name="lastname" allowBlank="false"&gt;&lt;/ui:textfield&gt;
 *     &lt;ui:textfield label="Company" name="company"&gt;&lt;/ui:textfield&gt;
 *     &lt;ui:textfield label="Email" vtype="email" vtypeText="Your email address must be in the format of name@domain.com" name="email"&gt;&lt;/ui:textfield&gt;
 * &lt;/ui:fieldPanel&gt; 
 * </pre>
 * <!-- END SNIPPET: javadoc --> 
 */
public class FieldPanelTag extends AbstractUITagSupport {

    private String layout;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new FieldPanel(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();
        
        FieldPanel bean = (FieldPanel) super.getComponent();
        bean.setLayout(layout);
    }
    
    /**
     * @param layout the layout to set
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }

}
