/*
 * Collects layout attributes for one region of a viewport, such as region, sizes, split,
 * collapsible, title and margins, as raw strings, and turns them into template parameters when
 * evaluateExtraParams runs. Each attribute that was set is resolved with findString and unset ones
 * are left out, except region, which always gets a value. The template name and the type string
 * returned by getExtType are both "view".
 */
package com.velvivio.framework2.web.view.jsp.components.viewport;

import com.velvivio.framework2.web.view.jsp.components.SingleField;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class View extends SingleField {
    private final String TEMPLATE = "view";  // template name
	private String region;
    private String contentEl;
    private String split;
    private String height;
    private String minSize;
    private String maxSize;
    private String collapsible;
    private String title;
    private String margins;
    private String width;

    public View(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
        super(stack, request, response);
    }

    public void evaluateExtraParams() {
        super.evaluateExtraParams();
        if (region != null) {
            addParameter("region", findString(region));
        } else {
            addParameter("region", "west");
        }
        if (contentEl != null) {
            addParameter("contentEl", findString(contentEl));
        }
        if (split != null) {
            addParameter("split", findString(split));
        }
        if (height != null) {
            addParameter("height", findString(height));
        }
        // minSize and maxSize are passed on as strings exactly as resolved, and no numeric check
        // or ordering between them is done here.
        if (minSize != null) {
            addParameter("minSize", findString(minSize));
        }
        if (maxSize != null) {
            addParameter("maxSize", findString(maxSize));
        }
        if (collapsible != null) {
            addParameter("collapsible", findString(collapsible));
        }
        if (title != null) {
            addParameter("title", findString(title));
        }
        if (margins != null) {
            addParameter("margins", findString(margins));
        }
        if (width !=null) {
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

    public void setContentEl(String contentEl) {
        this.contentEl = contentEl;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMinSize(String minSize) {
        this.minSize = minSize;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public void setCollapsible(String collapsible) {
        this.collapsible = collapsible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMargins(String margins) {
        this.margins = margins;
    }

    @Override
    protected String getExtType() {
        return "view";
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
