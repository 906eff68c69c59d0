/*
 * Takes all of TextFieldTag's attributes unchanged and overrides only getExtUIBean, so those
 * settings configure a Fileupload component rather than a text field.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Fileupload;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FileuploadTag extends TextFieldTag {

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Fileupload(stack, request, response);
    }
}
