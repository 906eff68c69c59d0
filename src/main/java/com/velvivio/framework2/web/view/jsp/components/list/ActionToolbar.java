/*
 * Renders a list toolbar that runs a configured action on the selected rows. Before the
 * "list-actiontoolbar" template renders, it fills template parameters from two sources: its own
 * attributes and the enclosing list. The own attributes are the action and the no-selection,
 * confirm and failure messages, each evaluated against the value stack. From the list it takes the
 * key field and hidden field names.
 */
package com.velvivio.framework2.web.view.jsp.components.list;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ActionToolbar extends Toolbar {

    private final String TEMPLATE = "list-actiontoolbar";

    private String action;
    private String keysParamName;
    private String noselectMsg;
    private String confirmMsg;
    private String failedMsg;

    public ActionToolbar(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if(action!=null)
            addParameter("action", findString(action));
        // The toolbar's parent bean is not the list itself; the list is one level further up, and
        // the cast throws ClassCastException if that grandparent is not a ListUIBean.
        ListUIBean parentList = (ListUIBean)super.getParentExtUIBean().getParentExtUIBean();
        addParameter("keyField", parentList.getKeyField());
        addParameter("hiddenField", parentList.getHiddenField());
        // Unlike the action and message attributes, the keys parameter name is passed as written,
        // without findString, and is added even when null.
        addParameter("keysParamName", keysParamName);
        if(noselectMsg!=null)
            addParameter("noselectMsg", findString(noselectMsg));
        if(confirmMsg!=null)
            addParameter("confirmMsg", findString(confirmMsg));
        if(failedMsg!=null)
            addParameter("failedMsg", findString(failedMsg));
    }

    @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setKeysParamName(String keysParamName) {
        this.keysParamName = keysParamName;
    }

    public void setNoselectMsg(String noselectMsg) {
        this.noselectMsg = noselectMsg;
    }

    public void setConfirmMsg(String confirmMsg) {
        this.confirmMsg = confirmMsg;
    }

    public void setFailedMsg(String failedMsg) {
        this.failedMsg = failedMsg;
    }

}
