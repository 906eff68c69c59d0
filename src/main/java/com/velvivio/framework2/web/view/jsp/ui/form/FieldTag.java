package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.Field;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS Field component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 *     &lt;ui:field name="productName" label="Product Name" disabled="true" /&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class FieldTag extends AbstractUITagSupport {
    
    private String type;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Field(stack, request, response);
    }
    
    
    protected void populateParams() {
        super.populateParams();
        
        Field bean = (Field) super.getComponent();
        bean.setType(type);
    }


    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }
    
}
