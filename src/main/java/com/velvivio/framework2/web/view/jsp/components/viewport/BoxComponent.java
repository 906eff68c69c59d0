/*
 * Holds the region, height, el and width attributes of a box element and, when parameters are
 * evaluated, resolves each one that was set with findString and adds it to the template parameters
 * under the same name. The setters only store the raw attribute text, and nothing is resolved
 * until evaluateExtraParams runs.
 */
package com.velvivio.framework2.web.view.jsp.components.viewport;

import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BoxComponent extends SingleField {
    private final String TEMPLATE = "boxcomponent";  // template name
    private String region;
    private String height;
    private String el;
    private String width;

    public BoxComponent(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    /**
     * Runs the inherited evaluation first, then adds only the non-null attributes, so an attribute
     * that was never set produces no parameter at all rather than a null entry.
     */
    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if (region != null) {
            addParameter("region", findString(region));
        }
        if (height != null) {
            addParameter("height", findString(height));
        }
        if (el != null) {
            addParameter("el", findString(el));
        }
        if (width != null) {
            addParameter("width", findString(width));
        }
    }

    @Override
    protected String getDefaultTemplate() {
        return TEMPLATE;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setEl(String el) {
        this.el = el;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    protected String getExtType() {
        return "boxcomponent";
    }
}
