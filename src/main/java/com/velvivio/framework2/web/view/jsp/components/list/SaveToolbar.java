package com.velvivio.framework2.web.view.jsp.components.list;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: SaveToolbar</p>
 * <p>Description: the save toolbar</p>
 */
public class SaveToolbar extends Toolbar{

    //The template file name
    private final String TEMPLATE = "list-savetoolbar";

    //the action
    private String action;

    /**
     * constructor method
     * @param stack ValueStack
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     */
    public SaveToolbar(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        super(stack, req, res);
    }

    /**
     * Extension point where extra parameters can be configured. Subclasses which override this method must always remember to call
     * super()'s implementation.
     */
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        addParameter("action",findString(action));
        ListUIBean listUIBean = (ListUIBean)super.getParentExtUIBean().getParentExtUIBean();
        addParameter("hiddenField",listUIBean.getHiddenField());
        addParameter("recordList",listUIBean.getRecordList());
        addParameter("root",listUIBean.getRoot());
    }

    /**
     * getDefaultTemplate
     * @annotation get the savetoolbar toolbar element
     * @return String
     */
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    /**
     * setAction
     * @param action String
     * @attribute required=true description=the action path
     */
    public void setAction(String action){
        this.action = action;
    }
}
