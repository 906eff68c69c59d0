/*
 * JSP tag that gathers attribute values for an HTML editor component and hands them to it. The tag
 * container calls the setters, getExtUIBean supplies a new HtmlEditor for the current value stack,
 * request and response, and populateParams copies the stored fields onto that component.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.HtmlEditor;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HtmlEditorTag extends AbstractUITagSupport {

    private String createLinkText;
    private String defaultLinkValue;
    /**
     * The enable flags are kept as text and default to "true", so each editor feature stays on
     * unless the page sets its attribute; they are passed on unparsed.
     */
    private String enableAlignments = "true";
    private String enableColors = "true";
    private String enableFont = "true";
    private String enableFontSize = "true";
    private String enableFormat = "true";
    private String enableLinks = "true";
    private String enableLists = "true";
    private String fieldLabel;
    /**
     * Height and width default to 0 when the page omits them, and that 0 is still passed to the
     * component.
     */
    private int height;
    private int width;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new HtmlEditor(stack, request, response);
    }

    @Override
    protected void populateParams() {
        // Runs the base class first so its shared attributes are applied before the
        // editor-specific ones.
        super.populateParams();

        // This cast throws ClassCastException if the component is not an HtmlEditor.
        HtmlEditor bean = (HtmlEditor) super.getComponent();
        bean.setCreateLinkText(createLinkText);
        bean.setDefaultLinkValue(defaultLinkValue);
        bean.setEnableAlignments(enableAlignments);
        bean.setEnableColors(enableColors);
        bean.setEnableFont(enableFont);
        bean.setEnableFontSize(enableFontSize);
        bean.setEnableFormat(enableFormat);
        bean.setEnableLinks(enableLinks);
        bean.setEnableLists(enableLists);
        bean.setWidth(width);
        bean.setHeight(height);
        bean.setFieldLabel(fieldLabel);
    }

    /**
     * Setters only store the attribute; nothing reaches the component until populateParams runs.
     */
    public void setCreateLinkText(String createLinkText) {
        this.createLinkText = createLinkText;
    }

    public void setDefaultLinkValue(String defaultLinkValue) {
        this.defaultLinkValue = defaultLinkValue;
    }

    public void setEnableAlignments(String enableAlignments) {
        this.enableAlignments = enableAlignments;
    }

    public void setEnableColors(String enableColors) {
        this.enableColors = enableColors;
    }

    public void setEnableFont(String enableFont) {
        this.enableFont = enableFont;
    }

    public void setEnableFontSize(String enableFontSize) {
        this.enableFontSize = enableFontSize;
    }

    public void setEnableFormat(String enableFormat) {
        this.enableFormat = enableFormat;
    }

    public void setEnableLinks(String enableLinks) {
        this.enableLinks = enableLinks;
    }

    public void setEnableLists(String enableLists) {
        this.enableLists = enableLists;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
