/*
 * JSP tag building an MzTree component: getBean resolves the params expression on the value stack,
 * and populateParams then copies divId and onclick onto that same component.
 */
package com.velvivio.framework2.web.view.mztree;

import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

/**
 * 基于mztree的树
 */
public class MzTreeTag extends MyAbastractCloseingTag {

    /**
     * An expression evaluated with findString in getBean, not the literal value.
     */
    private String params;

    private String divId;
    private String onclick;

    public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
        MzTree tree = new MzTree(stack, req, res);
        //此节点是为parentId的值赋值的
        tree.setParams(stack.findString(params));

        // findString yields null when nothing matches; an empty string keeps the tree's params
        // non-null.
        if (tree.getParams() == null) {
            tree.setParams("");
        }
        return tree;
    }

    @Override
    protected void populateParams() {
        super.populateParams();
        // Assumes component is the MzTree made by getBean.
        MzTree tree = (MzTree) component;
        tree.setDivId(divId);
        tree.setOnclick(onclick);
    }

    public String getOnclick() {
        return onclick;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public String getDivId() {
        return divId;
    }

    public void setDivId(String divId) {
        this.divId = divId;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
