package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.Fieldset;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS Fieldset component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 *     &lt;ui:fieldSet name="contactInformation"&gt;
 *         &lt;ui:panel name="contactDetails" layout="border"&gt;
 * 			&lt;ui:panel name="leftContactDetailsRegion" columnWidth=".5" layout="form"&gt;
 *				&lt;ui:textfield label="Firstname" blankText="Firstname is required." name="firstname" allowBlank="false"&gt;&lt;/ui:textfield&gt;
 *				&lt;ui:textfield label="Lastname" blankText="Lastname is required." name="lastname" allowBlank="false"&gt;&lt;/ui:textfield&gt;
 *				&lt;ui:textfield label="Company" name="company"&gt;&lt;/ui:textfield&gt;
 *				&lt;ui:textfield label="Email" vtype="email" vtypeText="Your email address must be in the format of name@domain.com" name="email"&gt;&lt;/ui:textfield&gt;
 *         	&lt;/ui:panel&gt;
 *         		&lt;ui:panel name="rightContactDetailsRegion" columnWidth=".5" layout="form"&gt;
 *  				&lt;ui:combobox name="country" label="Country" blankText="Please specify a valid country name." allowBlank="false"&gt;
 *                  	&lt;ui:keyValue key="USA" value="United States"/&gt;
 *                  	&lt;ui:keyValue key="BRA" value="Brasil"/&gt;
 *                  &lt;/ui:combobox&gt;
 *                  &lt;ui:textfield id="comments" label="Comments" maxLength="40" name="comments"/&gt;
 * 				&lt;/ui:panel&gt;
 *         &lt;/ui:panel&gt;        
 *     &lt;/ui:fieldSet&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class FieldsetTag extends AbstractUITagSupport {

    private boolean checkboxToggle;
    private String title;
    private boolean autoHeight;
    private boolean collapsed;
    private String layout;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Fieldset(stack, request, response);
    }
    
    protected void populateParams() {
        super.populateParams();
        
        Fieldset bean = (Fieldset) super.getComponent();
        bean.setCheckboxToggle(checkboxToggle);
        bean.setTitle(title);
        bean.setAutoHeight(autoHeight);
        bean.setCollapsed(collapsed);
        bean.setLayout(layout);
    }

    /**
     * @param layout the layout to set
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }

	/**
	 * @param checkboxToggle the checkboxToggle to set
	 */
	public void setCheckboxToggle(boolean checkboxToggle) {
		this.checkboxToggle = checkboxToggle;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param autoHeight the autoHeight to set
	 */
	public void setAutoHeight(boolean autoHeight) {
		this.autoHeight = autoHeight;
	}

	/**
	 * @param collapsed the collapsed to set
	 */
	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}
    
    
    
}
