/*
 * Extends the text field tag with a trigger button. getExtUIBean supplies a TriggerField, and
 * populateParams first lets TextFieldTag set the shared text options, then adds whether the
 * trigger is hidden and its click callback.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.TriggerField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 对应ExtJS中Ext.form.TriggerField
 */

public class TriggerFieldTag extends TextFieldTag {

    /**
     * 此属性设置是否隐藏触发按钮
     */
    private String hideTrigger;

    /**
     * 此属性设置按钮的回调函数接口
     */
    private String onTriggerClick;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        return new TriggerField(stack, req, res);
    }

    protected void populateParams() {
        super.populateParams();

        TriggerField bean = (TriggerField) super.getComponent();

        bean.setHideTrigger(hideTrigger);
        // Both values are strings forwarded unchanged, so hideTrigger is not parsed, and each is
        // null when its attribute is omitted.
        bean.setOnTriggerClick(onTriggerClick);
    }

    public void setHideTrigger(String hideTrigger) {
        this.hideTrigger = hideTrigger;
    }

    public void setOnTriggerClick(String onTriggerClick) {
        this.onTriggerClick = onTriggerClick;
    }

}
