/*
 * Renders the "list-deletetoolbar" template for removing selected rows. It passes the evaluated
 * action, the keys parameter name, and the enclosing list's key and hidden field names.
 */
package com.velvivio.framework2.web.view.jsp.components.list;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DeleteToolbar extends Toolbar {

    private final String TEMPLATE = "list-deletetoolbar";

    private String action;
    private String keysParamName;

    public DeleteToolbar(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if(action!=null)
            addParameter("action", findString(action));
        // The list is the toolbar's grandparent bean; a grandparent of another type makes this
        // cast throw ClassCastException.
        ListUIBean parentList = (ListUIBean)super.getParentExtUIBean().getParentExtUIBean();
        addParameter("keyField", parentList.getKeyField());
        addParameter("hiddenField", parentList.getHiddenField());
        // Added unevaluated and even when null, so the template must cope with a missing name.
        addParameter("keysParamName", keysParamName);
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

}
