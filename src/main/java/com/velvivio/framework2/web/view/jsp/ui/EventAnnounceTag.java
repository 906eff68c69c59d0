/*
 * Attribute-free tag whose only behaviour is that getExtUIBean creates an EventAnnounce component;
 * the explicit constructor just calls the superclass one, and all population is inherited from
 * AbstractUITagSupport.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.EventAnnounce;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class EventAnnounceTag extends AbstractUITagSupport {

    public EventAnnounceTag() {
        super();
    }

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new EventAnnounce(stack, request, response);
    }
}
