package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.TabPanel;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS TabPanel component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 *    &lt;ui:tabPanelset name="panelSet"&gt;
 *      &lt;ui:tabPanel title="One"&gt;Tab One&lt;/ui:tabPanel&gt;
 *      &lt;ui:tabPanel title="Two"&gt;Tab Two&lt;/ui:tabPanel&gt;
 *      &lt;ui:tabPanel title="Three" &gt;Tab Three&lt;/ui:tabPanel&gt;
 *    &lt;/ui:tabPanelset&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class TabPanelTag extends AbstractUITagSupport {

    private String title;
    private String layout;
    private String iconCls;
    private boolean closable;
    private String url;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new TabPanel(stack, request, response);
    }
    
    protected void populateParams() {
        super.populateParams();
        
        TabPanel bean = (TabPanel) super.getComponent();
        bean.setTitle(title);
        bean.setLayout(layout);
        bean.setIconCls(iconCls);
        bean.setClosable(closable);
        bean.setUrl(url);
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @param closable the closable to set
     */
    public void setClosable(boolean closable) {
        this.closable = closable;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param layout the layout to set
     */
    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * @param iconCls the iconCls to set
     */
    public void setIconCls(String iconCls) {
        this.iconCls = iconCls;
    }

}
