/*
 * Extends the panel tag so that a data view window is rendered instead of a plain panel:
 * getExtUIBean is overridden to create a DataViewWindow, and populateParams first lets PanelTag
 * apply the panel attributes, then adds this tag's own. The data view attributes are copied onto
 * the bean as stored, with no resolving or checking here.
 */
package com.velvivio.framework2.web.view.jsp.ui;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.DataViewWindow;
import com.velvivio.framework2.web.view.jsp.ui.form.PanelTag;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DataViewPanelTag extends PanelTag {

    /**
     * multiSelect, dragSelectable and labelEditable are primitives and reach the bean as false
     * when not set, while autoHeight and autoWidth are strings and can be null.
     */
    private boolean multiSelect; 
    private String autoHeight;
    private String autoWidth;
    private String emptyText;
    private boolean dragSelectable;
    private boolean labelEditable;
    private String handler;
    private String beanId;
    private String params;

    protected ExtUIBean getExtUIBean(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        return new DataViewWindow(stack, request, response);
    }

    @Override
    protected void populateParams() {
        super.populateParams();

        // The cast works only because this class's getExtUIBean returns a DataViewWindow.
        DataViewWindow bean = (DataViewWindow) super.getComponent();
        bean.setMultiSelect(multiSelect);
        bean.setAutoHeight(autoHeight);
        bean.setAutoWidth(autoWidth);
        bean.setEmptyText(emptyText);
        bean.setDragSelectable(dragSelectable);
        bean.setLabelEditable(labelEditable);
        bean.setHandler(handler);
        bean.setBeanId(beanId);
        bean.setParams(params);
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setAutoHeight(String autoHeight) {
        this.autoHeight = autoHeight;
    }

    public void setAutoWidth(String autoWidth) {
        this.autoWidth = autoWidth;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setDragSelectable(boolean dragSelectable) {
        this.dragSelectable = dragSelectable;
    }

    public void setLabelEditable(boolean labelEditable) {
        this.labelEditable = labelEditable;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
