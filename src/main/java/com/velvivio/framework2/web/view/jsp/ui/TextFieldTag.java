/*
 * Holds the attributes of a text input and copies them onto a TextField bean. getExtUIBean decides
 * which bean is built and populateParams fills it, so subclasses override both. They swap the bean
 * and call this populateParams first, which casts the component to TextField, before adding their
 * own options.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.TextField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TextFieldTag extends AbstractUITagSupport {

    /* 此属性设置输入框允许输入的文字最大长度 */
    private int maxLength = -1;
    /* 此属性设置输入框允许输入的文字最小长度 */
    private int minLength = 0;
    /* 将Field的输入框设置成只读 */
    private String readonly;
    /* 此属性设置整个Field的显示样式 */
    private String style;
    /*此属性设置输入框的宽度*/
    private int width;
    /*设置输入框是否允许为空*/
    private String allowBlank;
    /*表单字段显示的标签*/
    private String fieldLabel;
    /*此属性设置输入框的高度*/
    private int height;
    /*此属性设置是否隐藏标签*/
    private String hideLabel;
    /*此属性设置输入框内容为空时的提示信息*/
    private String blankText = "该字段必填";

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new TextField(stack, req, res);
    }

    protected void populateParams() {
        super.populateParams();

        TextField bean = (TextField) super.getComponent();

        // maxLength is -1 and minLength 0 unless set, and both go to the bean as is, so -1 reaches
        // it whenever no maximum is given.
        bean.setMaxLength(maxLength);
        bean.setMinLength(minLength);
        // readonly, allowBlank and hideLabel are strings, not booleans, so the page text is passed
        // through untouched and is null when omitted.
        bean.setReadonly(readonly);
        bean.setStyle(style);
        bean.setWidth(width);
        bean.setAllowBlank(allowBlank);
        bean.setFieldLabel(fieldLabel);
        bean.setHeight(height);
        bean.setHideLabel(hideLabel);
        // blankText starts with a built-in Chinese prompt, so the bean receives that message
        // unless the page replaces it.
        bean.setBlankText(blankText );
    }

    public void setBlankText(String blankText) {
        this.blankText = blankText;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAllowBlank(String allowBlank) {
        this.allowBlank = allowBlank;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHideLabel(String hideLabel) {
        this.hideLabel = hideLabel;
    }
}
