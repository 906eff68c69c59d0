/*
 * Date field tag built on TextFieldTag: getExtUIBean swaps in a DateField component, and
 * populateParams adds the date-specific attributes after the text field ones. format defaults to
 * "Y-m-d" and is passed even when the attribute is omitted.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.DateField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DateFieldTag extends TextFieldTag {

    private String format = "Y-m-d";
    /**
     * minValue, disabledDays and disabledDaysText are plain strings forwarded unchanged, and are
     * null when the page leaves them out.
     */
    private String minValue;
    private String disabledDays;
    private String disabledDaysText;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new DateField(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();

        DateField bean = (DateField) super.getComponent();
        bean.setFormat(format);
        bean.setMinValue(minValue);
        bean.setDisabledDays(disabledDays);
        bean.setDisabledDaysText(disabledDaysText);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setDisabledDays(String disabledDays) {
        this.disabledDays = disabledDays;
    }

    public void setDisabledDaysText(String disabledDaysText) {
        this.disabledDaysText = disabledDaysText;
    }
}
