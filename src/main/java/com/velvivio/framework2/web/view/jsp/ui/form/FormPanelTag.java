package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.FormPanel;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS FormPanel component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 *  &lt;ui:form labelWidth="100" url="myForm.action" onAllformsvalid="" onFormFail=""&gt;
    &lt;ui:textfield label="Firstname" blankText="Firstname is required." name="firstname" allowBlank="false"&gt;&lt;/ui:textfield&gt;
    &lt;ui:textfield label="Lastname" blankText="Lastname is required." name="lastname" allowBlank="false"&gt;&lt;/ui:textfield&gt;
    &lt;ui:textfield label="Company" name="company"&gt;&lt;/ui:textfield&gt;
    &lt;ui:textfield label="Email" vtype="email" vtypeText="Your email address must be in the format of name@domain.com" name="email"&gt;&lt;/ui:textfield&gt;
    &lt;ui:textfield id="comments" label="Comments" maxLength="40" name="comments" multiline="true" autocomplete="true"/&gt;
    &lt;ui:button type="submit" value="Save" /&gt;
    &lt;ui:button type="reset" value="Reset" /&gt;
  &lt;/ui:form&gt;
 * </pre>
 * <!-- END SNIPPET: javadoc --> 
 */
public class FormPanelTag extends PanelTag {

    private String labelWidth;
    private String frame;
    private String title;
    private String bodyStyle;
    private String layout;
    private String labelAlign;
    private String url;
    private String iconCls;
    private boolean collapsed;
    private boolean animCollapse;
    private boolean collapsible;
    private boolean header;
    private String buttonAlign;
    private String errorReader;
    private String method;
    private boolean fileUpload = false;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new FormPanel(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();
        
        FormPanel bean = (FormPanel) super.getComponent();
        bean.setLabelWidth(labelWidth);
        bean.setFrame(frame);
        bean.setTitle(title);
        bean.setBodyStyle(bodyStyle);
        bean.setLayout(layout);
        bean.setLabelAlign(labelAlign);
        bean.setUrl(url);
        bean.setIconCls(iconCls);
        bean.setCollapsed(collapsed);
        bean.setAnimCollapse(animCollapse);
        bean.setCollapsible(collapsible);
        bean.setButtonAlign(buttonAlign);
        bean.setHeader(header);
        bean.setErrorReader(errorReader);
        bean.setMethod(method);
        bean.setFileUpload(fileUpload);
    }

    /**
	 * @param errorReader the errorReader to set
	 */
	public void setErrorReader(String errorReader) {
		this.errorReader = errorReader;
	}

	/**
     * @param labelWidth the labelWidth to set
     */
    public void setLabelWidth(String labelWidth) {
        this.labelWidth = labelWidth;
    }

    /**
     * @param frame the frame to set
     */
    public void setFrame(String frame) {
        this.frame = frame;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * @param bodyStyle the bodyStyle to set
     */
    public void setBodyStyle(String bodyStyle) {
        this.bodyStyle = bodyStyle;
    }

    /**
     * @param layout the layout to set
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * @param labelAlign the labelAlign to set
     */
    public void setLabelAlign(String labelAlign) {
        this.labelAlign = labelAlign;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

	/**
	 * @param iconCls the iconCls to set
	 */
	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	/**
	 * @param collapsed the collapsed to set
	 */
	public void setCollapsed(boolean collapsed) {
		this.collapsed = collapsed;
	}

	/**
	 * @param animCollapse the animCollapse to set
	 */
	public void setAnimCollapse(boolean animCollapse) {
		this.animCollapse = animCollapse;
	}

	/**
	 * @param collapsible the collapsible to set
	 */
	public void setCollapsible(boolean collapsible) {
		this.collapsible = collapsible;
	}

	/**
	 * @param buttonAlign the buttonAlign to set
	 */
	public void setButtonAlign(String buttonAlign) {
		this.buttonAlign = buttonAlign;
	}

	/**
	 * @param header the header to set
	 */
	public void setHeader(boolean header) {
		this.header = header;
	}

	/**
	 * @param method the method to set
	 */
	public void setMethod(String method) {
		this.method = method;
	}

    /**
     * @param fileUpload the fileUpload to set
     */
    public void setFileUpload(boolean fileUpload) {
        this.fileUpload = fileUpload;
    }
	

    
}
