/*
 * Renders the "list-addtoolbar" template, passing the enclosing list's record list and hidden
 * field, and marks the toolbar disabled when the list has neither a splitParam nor a url.
 */
package com.velvivio.framework2.web.view.jsp.components.list;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AddToolbar extends Toolbar {

    private final String TEMPLATE = "list-addtoolbar";

    public AddToolbar(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        ListUIBean parentList = (ListUIBean)super.getParentExtUIBean().getParentExtUIBean();
        addParameter("recordList", parentList.getRecordList());
        addParameter("hiddenField", parentList.getHiddenField());
        // Both list fields must be null for the disabled flag; if either is set, no "disabled"
        // parameter is added at all.
        if(parentList.splitParam==null&&parentList.url==null) {
            addParameter("disabled", "true");
        }
    }

    @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

}
