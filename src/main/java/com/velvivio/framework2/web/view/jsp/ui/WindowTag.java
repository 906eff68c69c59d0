/*
 * Collects window attributes and copies them onto a Window bean that getExtUIBean creates.
 * populateParams runs the base population, then forwards all twelve fields in one pass. Every
 * field is a String, so no defaults are applied here, and each omitted attribute reaches the bean
 * as null.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Window;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WindowTag extends AbstractUITagSupport {

    /*此属性设置窗口的布局*/
    private String layout;

    /*此属性设置窗口的高度*/
    private String height;

    /*此属性用来设置窗口的宽度*/
    private String width;

    /*此属性设置窗口背景是否透明*/
    private String plain;

    /*此属性设置窗口右上角是否显示"关闭按钮"*/
    private String closable;

    /*此属性设置窗口是否可以拖动*/
    private String draggable;

    /*此属性设置窗口右上角是否显示"最大化按钮"*/
    private String maximizable;

    /*此属性设置窗口右上角是否显示"最小化按钮"*/
    private String minimizable;

    /*此属性设置窗口是否以模式窗体的形式显示*/
    private String modal;

    /*此属性设置窗口是否可以改变大小*/
    private String resizable;

    /*此属性设置动态加载URL的路径*/
    private String url;

    /*窗口标题*/
    private String title;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new Window(stack, req, res);
    }

    protected void populateParams() {
        super.populateParams();

        // The cast relies on getComponent returning the Window from getExtUIBean above.
        Window bean = (Window) super.getComponent();

        bean.setLayout(layout);
        // Unlike TextFieldTag, height and width are strings here, so any text given, such as "400"
        // or an expression, passes through untouched with no numeric parsing.
        bean.setHeight(height);
        bean.setWidth(width);
        // The boolean-like flags from plain through resizable are also raw strings, so "true",
        // "false" or any other text is sent exactly as written.
        bean.setPlain(plain);
        bean.setClosable(closable);
        bean.setDraggable(draggable);
        bean.setMaximizable(maximizable);
        bean.setMinimizable(minimizable);
        bean.setModal(modal);
        bean.setResizable(resizable);
        // url is forwarded like the other fields; this tag only stores it and hands it to the
        // bean.
        bean.setUrl(url);
        bean.setTitle(title);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setPlain(String plain) {
        this.plain = plain;
    }

    public void setClosable(String closable) {
        this.closable = closable;
    }

    public void setDraggable(String draggable) {
        this.draggable = draggable;
    }

    public void setMaximizable(String maximizable) {
        this.maximizable = maximizable;
    }

    public void setMinimizable(String minimizable) {
        this.minimizable = minimizable;
    }

    public void setModal(String modal) {
        this.modal = modal;
    }

    public void setResizable(String resizable) {
        this.resizable = resizable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
