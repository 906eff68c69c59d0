package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.ContentEl;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS content panel component
 * <br><br> 
 * 
 * <b>Examples</b>
 * <br><br>
 * 
 * <pre>
 *  &lt;ui:contentEl width=&quot;100%&quot; height=&quot;100%&quot; contentEl=&quot;helpPage&quot; title=&quot;Get Help&quot; closable=&quot;true&quot; autoScroll=&quot;true&quot; &gt;&lt;/ui:contentEl&gt;
 * </pre>
 * 
 * <!-- END SNIPPET: javadoc --> 
 */
public class ContentElTag extends AbstractUITagSupport {

    private String contentEl;
    private String title;
    private String closable;
    private String autoScroll;
    
    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new ContentEl(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();
        
        ContentEl bean = (ContentEl) super.getComponent();
        bean.setContentEl(contentEl);
        bean.setTitle(title);
        bean.setClosable(closable);
        bean.setAutoScroll(autoScroll);
    }

	/**
	 * @param contentEl the contentEl to set
	 */
	public void setContentEl(String contentEl) {
		this.contentEl = contentEl;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param closable the closable to set
	 */
	public void setClosable(String closable) {
		this.closable = closable;
	}

	/**
	 * @param autoScroll the autoScroll to set
	 */
	public void setAutoScroll(String autoScroll) {
		this.autoScroll = autoScroll;
	}
    
}
