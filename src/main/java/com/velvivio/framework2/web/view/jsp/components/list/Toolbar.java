package com.velvivio.framework2.web.view.jsp.components.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.ToolbarContainer;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: Toolbar</p>
 * <p>Description: 工具条组件</p>
 */
public abstract class Toolbar extends ExtUIBean{
    protected String text;

    protected String iconCls;

    protected String tooltip;

    /**
     * constructor method
     * @param stack ValueStack
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     */
    public Toolbar(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        super(stack,req,res);
    }

    /**
     * Extension point where extra parameters can be configured. Subclasses which override this method must always remember to call
     * super()'s implementation.
     */
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if (text!=null) {
            addParameter("text",findString(text));
        }
        if (iconCls!=null) {
            addParameter("iconCls",findString(iconCls));
        }
        if (tooltip!=null) {
            addParameter("tooltip",findString(tooltip));
        }
        if (disabled!=null){
            addParameter("disabled",findString(disabled));
        }
        else{
            //判断按钮是否可用
            if (!super.buttonUseable()){
                addParameter("disabled","true");
            }
        }
        if (super.getParentExtUIBean().getParentExtUIBean()!=null){
            //添加按钮名称
            addParameter("name",super.getParentExtUIBean().getParentExtUIBean().getComponentName());
        }
    }

    /**
     * end method
     * @param writer Writer
     * @param body String
     * @return  boolean
     */
    public boolean end( Writer writer, String body ){
        evaluateParams();
        try{
            StringWriter sw = new StringWriter();
            mergeTemplate(sw, buildTemplateName(template, getDefaultTemplate()));
            sw.close();
            String value = sw.getBuffer().toString();
            ToolbarContainer tc = (ToolbarContainer)super.getParentExtUIBean();
            tc.appendToolbar(value);
        }
        catch(Exception ex) {
            ex.printStackTrace();
            return false;
        }
        finally {
            popComponentStack();
        }
        return false;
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
     * setTooltip
     * @param tooltip String
     * @attribute required=false description=the tooltip
     */
    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }
}
