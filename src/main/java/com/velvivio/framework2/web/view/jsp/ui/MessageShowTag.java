/*
 * Adds no attributes of its own. It only supplies a MessageShow bean through getExtUIBean, so all
 * population of that bean is left to AbstractUITagSupport.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.MessageShow;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MessageShowTag extends AbstractUITagSupport {

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new MessageShow(stack, req, res);
    }

}
