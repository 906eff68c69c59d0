package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.ImagePanel;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS Panel component that displays an image
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 *  &lt;ui:imagePanel name="helpIcon" src="/helpIcon.jpg"/&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class ImagePanelTag extends AbstractUITagSupport {

    private String width;
    private String height;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new ImagePanel(stack, request, response);
    }
    
    protected void populateParams() {
        super.populateParams();
        
        ImagePanel bean = (ImagePanel) super.getComponent();
        bean.setWidth(width);
        bean.setHeight(height);
    }

    /**
     * @param width the width to set
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * @param height the height to set
     */
    public void setHeight(String height) {
        this.height = height;
    }
    

}
