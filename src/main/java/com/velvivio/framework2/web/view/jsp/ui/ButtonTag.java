/*
 * JSP tag for a button: the container sets the seven string attributes, getExtUIBean creates the
 * Button component, and populateParams copies every attribute onto it. Values are passed through
 * as given, including null, so any resolving or defaulting is left to Button.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Button;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ButtonTag extends AbstractUITagSupport {
    private String disabled;
    private String handler;
    private String iconCls;
    private String style;
    private String text;
    private String type;
    private String tooltip;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Button(stack, request, response);
    }

    /**
     * The inherited populateParams runs first, so the shared attributes are set before the
     * button-specific ones.
     */
    protected void populateParams() {
        super.populateParams();

        // The cast holds because getExtUIBean in this class creates a Button; a subclass that
        // returned another bean type from getExtUIBean would fail here with a ClassCastException.
        Button bean = (Button) super.getComponent();
        bean.setDisabled(disabled);
        bean.setHandler(handler);
        bean.setIconCls(iconCls);
        bean.setStyle(style);
        bean.setText(text);
        bean.setType(type);
        bean.setTooltip(tooltip);
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public void setIconCls(String iconCls) {
        this.iconCls = iconCls;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
}
