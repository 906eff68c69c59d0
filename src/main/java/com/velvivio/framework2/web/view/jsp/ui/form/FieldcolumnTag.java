package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.Fieldcolumn;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS Fieldcolumn component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * <pre>
 * &lt;ui:fieldcolumnSet&gt;
 *     &lt;ui:fieldcolumn columnWidth=".7" layout="form"&gt;
 *         &lt;ui:textfield label="Name" value="--"&gt;&lt;/ui:textfield&gt;
 *         &lt;ui:textfield label="Location" value="--"&gt;&lt;/ui:textfield&gt;
 *     &lt;/ui:fieldcolumn&gt;
 *     &lt;ui:fieldcolumn columnWidth=".3" layout="form"&gt;
 *         &lt;ui:textfield label="Start Date" value="01/01/2011"&gt;&lt;/ui:textfield&gt;
 *         &lt;ui:textfield label="End Date" value="01/01/2011"&gt;&lt;/ui:textfield&gt;
 *     &lt;/ui:fieldcolumn&gt;
 * &lt;/ui:fieldcolumnSet&gt;
 * </pre>
 * <!-- END SNIPPET: javadoc --> 
 */
public class FieldcolumnTag extends AbstractUITagSupport {

    private String columnWidth;
    private String layout;
    private String height;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Fieldcolumn(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();
        
        Fieldcolumn bean = (Fieldcolumn) super.getComponent();
        bean.setColumnWidth(columnWidth);
        bean.setLayout(layout);
        bean.setHeight(height);
    }

    /**
     * @param columnWidth the columnWidth to set
     */
    public void setColumnWidth(String columnWidth) {
        this.columnWidth = columnWidth;
    }

    /**
     * @param layout the layout to set
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * @param height the height to set
     */
    public void setHeight(String height) {
        this.height = height;
    }


}
