/*
 * Reuses every TextFieldTag attribute and overrides only getExtUIBean, so the same settings are
 * applied to a DateTimeField component instead of the text field one.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.DateTimeField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DateTimeFieldTag extends TextFieldTag {

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new DateTimeField(stack, request, response);
    }

}
