/*
 * Collects radio button attributes and copies them onto a Radio bean created by getExtUIBean.
 * populateParams runs the base population first, then forwards each field in one pass without
 * conversion.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.Radio;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class RadioTag extends AbstractUITagSupport {

    //单选框旁侧的显示标签内容。
    private String boxLabel;
    //定义radio当前是否被选中。
    private String checked;
    //单选框标签的内容。
    private String fieldLabel;
    //设置radio是否隐藏标签。
    private boolean hideLabel;
    //radio是否只读。
    private String readonly;
    //为该元素设定自定义的CSS样式。
    private String style;
    //为该元素设定高度(px)。
    private int height;
    //为该元素设定宽度(px)。
    private int width;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new Radio(stack, req, res);
    }

    protected void populateParams() {
        super.populateParams();

        // The cast depends on getComponent returning the Radio from getExtUIBean.
        Radio bean = (Radio) super.getComponent();

        bean.setBoxLabel(boxLabel);
        // checked and readonly are kept as strings, so whatever text the page gives reaches the
        // bean unchanged rather than as a parsed boolean, and is null when omitted.
        bean.setChecked(checked);
        bean.setFieldLabel(fieldLabel);
        bean.setHideLabel(hideLabel);
        bean.setReadonly(readonly);
        bean.setStyle(style);
        // height and width default to 0 and hideLabel to false, so those values are sent to the
        // bean even when the attributes are absent.
        bean.setHeight(height);
        bean.setWidth(width);
    }

    public void setBoxLabel(String boxLabel) {
        this.boxLabel = boxLabel;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setFieldLabel(String fieldLabel) {
        this.fieldLabel = fieldLabel;
    }

    public void setHideLabel(boolean hideLabel) {
        this.hideLabel = hideLabel;
    }

    public void setReadonly(String readonly) {
        this.readonly = readonly;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
