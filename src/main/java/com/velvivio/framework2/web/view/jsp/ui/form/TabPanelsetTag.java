package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.TabPanelset;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <!-- START SNIPPET: javadoc --> 
 * An Ext JS TabPanelset component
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
public class TabPanelsetTag extends AbstractUITagSupport {

    private String height;
    private String activeTab;
    private String enableTagScroll;
    private boolean floating;
    private boolean footer;
    private boolean frame;
    private String html;
    private boolean plain;
    private boolean resizeTabs;
    private String width;
    private String title;
    private String buttonAlign;
    private String collapsed;
    private String autoScroll;
    private String region;
    private String tabPosition;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new TabPanelset(stack, request, response);
    }
    
    protected void populateParams() {
        super.populateParams();
        
        TabPanelset bean = (TabPanelset) super.getComponent();
        bean.setHeight(height);
        bean.setActiveTab(activeTab);
        bean.setEnableTagScroll(enableTagScroll);
        bean.setFloating(floating);
        bean.setFooter(footer);
        bean.setFrame(frame);
        bean.setHtml(html);
        bean.setPlain(plain);
        bean.setResizeTabs(resizeTabs);
        bean.setWidth(width);
        bean.setTitle(title);
        bean.setButtonAlign(buttonAlign);
        bean.setCollapsed(collapsed);
        bean.setAutoScroll(autoScroll);
        bean.setRegion(region);
        bean.setTabPosition(tabPosition);
    }

    /**
     * @param height the height to set
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * @param activeTab the activeTab to set
     */
    public void setActiveTab(String activeTab) {
        this.activeTab = activeTab;
    }
    
    /**
     * @param enableTagScroll the enableTagScroll to set
     */
    public void setEnableTagScroll(String enableTagScroll) {
        this.enableTagScroll = enableTagScroll;
    }

    /**
     * @param floating the floating to set
     */
    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    /**
     * @param footer the footer to set
     */
    public void setFooter(boolean footer) {
        this.footer = footer;
    }

    /**
     * @param frame the frame to set
     */
    public void setFrame(boolean frame) {
        this.frame = frame;
    }

    /**
     * @param html the html to set
     */
    public void setHtml(String html) {
        this.html = html;
    }

    /**
     * @param plain the plain to set
     */
    public void setPlain(boolean plain) {
        this.plain = plain;
    }

    /**
     * @param resizeTabs the resizeTabs to set
     */
    public void setResizeTabs(boolean resizeTabs) {
        this.resizeTabs = resizeTabs;
    }

    /**
     * @param width the width to set
     */
    public void setWidth(String width) {
        this.width = width;
    }

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param buttonAlign the buttonAlign to set
	 */
	public void setButtonAlign(String buttonAlign) {
		this.buttonAlign = buttonAlign;
	}

	/**
	 * @param collapsed the collapsed to set
	 */
	public void setCollapsed(String collapsed) {
		this.collapsed = collapsed;
	}

	/**
	 * @param autoScroll the autoScroll to set
	 */
	public void setAutoScroll(String autoScroll) {
		this.autoScroll = autoScroll;
	}

	/**
	 * @param region the region to set
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * @param tabPosition the tabPosition to set
	 */
	public void setTabPosition(String tabPosition) {
		this.tabPosition = tabPosition;
	}
    
    
}
