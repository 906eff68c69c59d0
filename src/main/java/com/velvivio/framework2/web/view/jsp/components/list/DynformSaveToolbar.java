/*
 * Renders the "list-dynformsavetoolbar" template. It builds its action from the value stack's
 * dynformName plus ".action" and passes the enclosing list's realName as tableId along with its
 * hidden field.
 */
package com.velvivio.framework2.web.view.jsp.components.list;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DynformSaveToolbar extends Toolbar {

    private final String TEMPLATE = "list-dynformsavetoolbar";

    public DynformSaveToolbar(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        String dynformName = stack.findString("dynformName");
        // StringBuffer appends a null name as the text "null", so a stack without dynformName
        // yields "null.action".
        String action = new StringBuffer().append(dynformName).append(".action").toString();
        addParameter("action", action);
        ListUIBean parentList = (ListUIBean)super.getParentExtUIBean().getParentExtUIBean();
        // realName is read directly from the grandparent list and sent as tableId only when it is
        // non-null.
        String tableId = parentList.realName;
        if(tableId!=null)
            addParameter("tableId", tableId);
        addParameter("hiddenField", parentList.getHiddenField());
    }

    @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

}
