/*
 * Tag with no attributes of its own: its only job is to make getExtUIBean create a Chinese
 * component, and all parameter handling is left to AbstractUITagSupport.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Chinese;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ChineseTag extends AbstractUITagSupport {

    public ChineseTag() {
        super();        
    }

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Chinese(stack, request, response);
    }
}
