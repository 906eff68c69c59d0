package com.velvivio.framework2.web.view.jsp.components.list;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: ResetToolbar</p>
 * <p>Description: the reset button implementation on the toolbar</p>
 */
public class ResetToolbar extends Toolbar{

    //The template file name
    private final String TEMPLATE = "list-resettoolbar";

    /**
     * constructor method
     * @param stack ValueStack
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     */
    public ResetToolbar(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        super(stack, req, res);
    }

    /**
     * Extension point where extra parameters can be configured. Subclasses which override this method must always remember to call
     * super()'s implementation.
     */
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        ListUIBean listUIBean = (ListUIBean)super.getParentExtUIBean().getParentExtUIBean();
        addParameter("hiddenField",listUIBean.getHiddenField());
    }

    /**
     * getDefaultTemplate
     * @annotation get the resettoolbar toolbar element
     * @return String
     */
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    /**
     * setText
     * @param text String
     * @attribute required=false description=the text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * setIconCls
     * @param iconCls String
     * @attribute required=false description=the iconCls
     */
    public void setIconCls(String iconCls) {
        this.iconCls = iconCls;
    }

    /**
     * get parent
     * @return Toolbars
     */
    public Toolbars getParent() {
        return (Toolbars)super.getParentExtUIBean();
    }
}
