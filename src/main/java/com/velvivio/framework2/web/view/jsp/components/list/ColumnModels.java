/*
 * Tag grouping a list's columns. At start it copies its checkboxable setting onto the parent list.
 * During evaluation it publishes its column-model flags and the list name to the
 * "list-columnmodels" templates. It also sets the "first" flag that nested Column tags read and
 * clear. The parent bean must be a ListUIBean.
 */
package com.velvivio.framework2.web.view.jsp.components.list;

import com.velvivio.framework2.web.view.jsp.ExtClosingUIBean;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ColumnModels extends ExtClosingUIBean {

    private final String TEMPLATE = "list-columnmodels-close";
    private final String OPEN_TEMPLATE = "list-columnmodels";

    private boolean checkboxable = true;
    private boolean defaultSortable = true;
    private boolean rowNumberable=true;
    /**
     * True only when no checkbox or row-number column precedes the data columns, so the first data
     * column leads the row.
     */
    private boolean first;

    public ColumnModels(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    @Override
    public boolean start(Writer writer) {
        // Pushed to the list before rendering so the list knows whether rows carry checkboxes.
        getParent().setCheckboxable(checkboxable);
        return super.start(writer);
    }

    @Override
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        addParameter("checkboxable", checkboxable);
        addParameter("defaultSortable", defaultSortable);
        addParameter("rowNumberable", rowNumberable);
        addParameter("listName", getParent().getListName());
        // Example: checkboxable=false and rowNumberable=false gives first=true; if either is true,
        // first is false and no Column is marked first.
        first = !checkboxable&&!rowNumberable;
    }

    //Setters
    public void setRowNumberable(boolean rowNumberable) {
        this.rowNumberable = rowNumberable;
    }

    public void setCheckboxable(boolean checkboxable) {
        this.checkboxable = checkboxable;
    }

    public void setDefaultSortable(boolean defaultSortable) {
        this.defaultSortable = defaultSortable;
    }

    @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public ListUIBean getParent() {
        return (ListUIBean)super.getParentExtUIBean();
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    @Override
    public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }
}
