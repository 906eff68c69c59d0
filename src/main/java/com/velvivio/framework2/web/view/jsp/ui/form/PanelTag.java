/*
 * An abstract tag base that copies its height, width and style attributes onto the Panel
 * component.
 */
package com.velvivio.framework2.web.view.jsp.ui.form;

import com.velvivio.framework2.web.view.jsp.AbstractUITagSupport;
import com.velvivio.framework2.web.view.jsp.components.form.Panel;

/**
 * 面板标签基类:高度、宽度(可用百分比)及样式
 */
public abstract class PanelTag extends AbstractUITagSupport {

    private String height;
    private String width;
    private String style;

    protected void populateParams() {
        super.populateParams();

        // The parent populates first, and then the cast requires the subclass's component to be a
        // Panel or one of its subclasses. An attribute not given in the page is passed on as null.
        Panel bean = (Panel) super.getComponent();
        bean.setHeight(height);
        bean.setWidth(width);
        bean.setStyle(style);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
