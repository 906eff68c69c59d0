/*
 * Tag for the page head component: it holds a css string and two flags, cookie and jsonSupport,
 * and copies all three onto the Head bean in populateParams after the inherited attributes.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Head;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HeadTag extends AbstractUITagSupport {
    /**
     * Both flags start false, so the bean receives false for any flag the page does not set, and
     * css is passed as null in that case.
     */
    private boolean cookie = false;
    private String css;
    private boolean jsonSupport = false;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new Head(stack, request, response);
    }

    protected void populateParams() {
        super.populateParams();
        Head bean = (Head) super.getComponent();
        bean.setCookie(cookie);
        bean.setCss(css);
        bean.setJsonSupport(jsonSupport);
    }

    public void setCookie(boolean cookie) {
        this.cookie = cookie;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public void setJsonSupport(boolean jsonSupport) {
        this.jsonSupport = jsonSupport;
    }
}
