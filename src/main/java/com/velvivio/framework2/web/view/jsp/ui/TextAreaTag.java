/*
 * Extends the text field tag into a multi-line area. getExtUIBean supplies a TextArea, and
 * populateParams lets TextFieldTag set the shared text options before adding the grow and
 * scrollbar settings.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.TextArea;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TextAreaTag extends TextFieldTag {

    /**
     * 是否自动变换大小
     */
    private boolean grow;

    /**
     * 最大高度
     */
    private int growMax;

    /**
     * 最小高度
     */
    private int growMin;

    /**
     * 是否禁止滚动条
     */
    private boolean preventScrollbars;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new TextArea(stack, req, res);
    }

    protected void populateParams() {
        super.populateParams();

        TextArea bean = (TextArea) super.getComponent();

        // grow and preventScrollbars default to false and growMax and growMin to 0, and all four
        // are forwarded even when omitted. growMin and growMax are passed on as given, without
        // being compared.
        bean.setGrow(grow);
        bean.setGrowMax(growMax);
        bean.setGrowMin(growMin);
        bean.setPreventScrollbars(preventScrollbars);
    }

    public void setGrow(boolean grow) {
        this.grow = grow;
    }

    public void setGrowMax(int growMax) {
        this.growMax = growMax;
    }

    public void setGrowMin(int growMin) {
        this.growMin = growMin;
    }

    public void setPreventScrollbars(boolean preventScrollbars) {
        this.preventScrollbars = preventScrollbars;
    }

}
