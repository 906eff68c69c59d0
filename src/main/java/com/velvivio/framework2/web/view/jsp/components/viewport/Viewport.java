/*
 * Serves as a field container for a viewport: start creates an empty list, callers add strings to
 * it through appendField, and evaluateExtraParams passes that list and the layout to the template,
 * with layout defaulting to "border".
 */
package com.velvivio.framework2.web.view.jsp.components.viewport;

import com.velvivio.framework2.web.view.jsp.ExtUIBean;
import com.velvivio.framework2.web.view.jsp.components.form.FieldContainer;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Viewport extends ExtUIBean implements FieldContainer {

    private final String TEMPLATE = "viewport";
    private List<String> fieldList;
    private String layout;

    public Viewport(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    /**
     * A fresh list is made on each start, so appendField works only after start and nothing from
     * an earlier rendering carries over.
     */
    public boolean start(Writer writer) {
        this.fieldList = new ArrayList<String>();

        return super.start(writer);
    }

    public void evaluateExtraParams() {
        super.evaluateExtraParams();

        // The list itself is passed, not a copy, so strings appended later stay visible through
        // this parameter.
        addParameter("fieldList", fieldList);

        if (layout != null) {
            addParameter("layout", findString(layout));
        } else {
            addParameter("layout", "border");
        }
    }

    @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public void appendField(String fieldString) {
        fieldList.add(fieldString);
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }
}
