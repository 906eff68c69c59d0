/*
 * JSP tag for a check box that stores its attributes and, in populateParams, copies all ten of
 * them onto the CheckBox component made by getExtUIBean. Most attributes are strings passed
 * through unchanged, but hideLabel, height and width are primitives, so the bean always receives a
 * value for them.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.CheckBox;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CheckBoxTag extends AbstractUITagSupport {
    private String boxLabel;
    private String checked;
    private String fieldLabel;
    /**
     * Defaults to false when the attribute is absent, so the bean receives false unless the page
     * sets hideLabel.
     */
    private boolean hideLabel;
    private String readonly;
    private String style;
    /**
     * Unset height and width stay 0 and are still handed to the bean as 0, so an explicit 0 cannot
     * be told apart from an omitted attribute.
     */
    private int height;
    private int width;
    /**
     * trueValue and falseValue are kept as strings and passed on as given, and are null when not
     * set.
     */
    private String trueValue;
    private String falseValue;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new CheckBox(stack, request, response);
    }

    @Override
    protected void populateParams() {
        super.populateParams();
        CheckBox bean = (CheckBox) super.getComponent();
        bean.setBoxLabel(boxLabel);
        bean.setChecked(checked);
        bean.setFieldLabel(fieldLabel);
        bean.setHideLabel(hideLabel);
        bean.setReadonly(readonly);
        bean.setStyle(style);
        bean.setHeight(height);
        bean.setWidth(width);
        bean.setTrueValue(trueValue);
        bean.setFalseValue(falseValue);
    }

    public void setBoxLabel(String boxLabel) {
        this.boxLabel = boxLabel;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setHideLabel(boolean hideLabel) {
        this.hideLabel = hideLabel;
    }

    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTrueValue(String trueValue) {
        this.trueValue = trueValue;
    }

    public void setFalseValue(String falseValue) {
        this.falseValue = falseValue;
    }
}
