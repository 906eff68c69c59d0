package com.velvivio.framework2.web.view.jsp.components.list;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.BottomToolbarContainer;
import com.velvivio.framework2.web.view.jsp.components.form.ToolbarContainer;
import com.velvivio.framework2.web.view.jsp.components.form.TopToolbarContainer;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>Title: Toolbars</p>
 * <p>Description: 一组工具的集合</p>
 */
public class Toolbars extends ExtUIBean implements ToolbarContainer {
    private String type;

    private List<String> toolbarList;

    /**
     * constructor method
     * @param stack ValueStack
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     */
    public Toolbars(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        super(stack, req, res);
    }

    /**
     * start
     * @param writer Writer
     * @return boolean
     */
    public boolean start(Writer writer) {
        // The evaluated type goes to the template, but end compares the raw attribute.
        String value = findString(type);
        addParameter("type", value);
        // Recreated per start. appendToolbar fails before start has run.
        toolbarList = new ArrayList<String>();
        return super.start(writer);
    }

    /**
     * 是否有body
     * @return boolean
     */
    public boolean usesBody(){
        //使用body
        return true;
    }

    /**
     * end
     * @param writer Writer
     * @param body String
     * @return boolean
     */
    public boolean end(Writer writer, String body) {
        // No template is rendered here, since getDefaultTemplate returns null. The collected
        // entries are only passed up to the parent.
        popComponentStack();
        ExtUIBean parent = super.getParentExtUIBean();
        // "top" and "bottom" match case-insensitively, and the parent must implement the matching
        // container interface. Any other combination is logged, and the collected entries are
        // discarded.
        if (parent instanceof TopToolbarContainer && type!=null && type.equalsIgnoreCase("top")) {
            //顶部工具条
            TopToolbarContainer tbar = (TopToolbarContainer) parent;
            for (String str : toolbarList) {
                tbar.appendTopToolbar(str);
            }
            return false;
        }
        if (parent instanceof BottomToolbarContainer && type!=null && type.equalsIgnoreCase("bottom")) {
            //底部工具条
            BottomToolbarContainer bbar = (BottomToolbarContainer) parent;
            for (String str : toolbarList) {
                bbar.appendButtomToolbar(str);
            }
            return false;
        }
        log.error("遇到无法处理的情况:"+parent.getClass()+"; 工具条类型:"+type);
        return false;
    }

    /**
     * Extension point where extra parameters can be configured. Subclasses which override this method must always remember to call
     * super()'s implementation.
     */
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        addParameter("name",super.getParentExtUIBean().getComponentName());
    }

    /**
     * getDefaultTemplate
     * @annotation get the default template element
     * @return String
     */
    protected String getDefaultTemplate() {
        return null;
    }

    /**
     * append the toolbar
     * @param toolbarString String
     */
    public void appendToolbar(String toolbarString){
        toolbarList.add(toolbarString);
    }

    /**
     * set type
     * @param type String
     * @attribute required=true description=the type of this toolbar:top/bottom
     */
    public void setType(String type) {
        this.type = type;
    }
}
