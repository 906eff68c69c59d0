package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.HtmlPanel;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS HtmlPanel component
 * <br><br> 
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class HtmlPanelTag extends AbstractUITagSupport {

    private String height;
    private String width;
    private String url;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new HtmlPanel(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();
        
        HtmlPanel bean = (HtmlPanel) super.getComponent();
        bean.setHeight(height);
        bean.setWidth(width);
        bean.setUrl(url);
    }
    
    /**
     * @param height the height to set
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * @param width the width to set
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }


}
