/*
 * Carries the attributes of a message box tag and copies them onto the MessageBox bean that
 * getExtUIBean creates. The page container calls the setters, and then populateParams runs the
 * base population and pushes every field onto the bean in one pass. When the tag sits directly
 * inside a ButtonTag with a non-empty id, that id replaces the animEl attribute before the copy.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Button;
import com.velvivio.framework2.web.view.jsp.components.MessageBox;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.Tag;

public class MessageBoxTag extends AbstractUITagSupport {
    //对话框类型。
    private String type;

    //消息内容。
    private String msg;

    //对话框宽度。
    private int width=-1;

    //按键文字描述配置对象。
    private String buttons;

    //是否可以输入多行消息。
    private boolean multiline=false;

    //关闭显示的回调函数。
    private String fn;

    //显示动画的目标元素。
    private String animEl;

    //定义显示在提示框的图标空类。
    private String icon;

    //是否显示X关闭按钮。
    private boolean closable=true;

    //进度文字。
    private String progressText;

    //设置是否使用进度条
    private boolean wait=false;

    //进度条配置
    private String waitConfig;

    protected void populateParams() {
        super.populateParams();
        //如果此标签的父标签是Button那么设置配置选项animEl
        Tag tag = this.getParent();
        // Only the immediate parent is checked, so a ButtonTag further up the tree has no effect.
        // For example, inside a button whose id is "saveBtn", animEl becomes "saveBtn" even if
        // animEl="panel" was given. With a null or empty id, the attribute value is kept.
        if(tag instanceof ButtonTag){
            Button button = (Button)(((ButtonTag)tag).getComponent());
            if(null != button.getId() && !button.getId().equals("")){
                this.animEl = button.getId();
            }
        }

        // The cast relies on getComponent returning the MessageBox built by getExtUIBean below.
        MessageBox messageBox = (MessageBox) getComponent();
        messageBox.setType(type);
        messageBox.setMsg(msg );
        // width stays -1 unless the attribute was set, and it is forwarded as is, so the bean
        // receives -1 rather than zero when the attribute is omitted.
        messageBox.setWidth(width);
        messageBox.setButtons(buttons);
        messageBox.setMultiline(multiline);
        messageBox.setFn(fn );
        messageBox.setAnimEl(animEl);
        messageBox.setIcon(icon );
        messageBox.setClosable(closable );
        messageBox.setProgressText(progressText);
        messageBox.setWait(wait );
        messageBox.setWaitConfig(waitConfig);
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setButtons(String buttons) {
        this.buttons = buttons;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setAnimEl(String animEl) {
        this.animEl = animEl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setClosable(boolean closeable) {
        this.closable = closeable;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }

    public void setWait(boolean wait) {
        this.wait = wait;
    }

    public void setWaitConfig(String waitConfig) {
        this.waitConfig = waitConfig;
    }

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new MessageBox(stack, req, res);
    }

}
