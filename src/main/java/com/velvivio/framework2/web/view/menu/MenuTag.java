/*
 * Tag that builds a MenuUIBean in getBean. It looks up an IMenuRootCreator under beanId and asks
 * it for the root node, using the current value stack. Theme, link target and style are then
 * copied onto the bean.
 */
package com.velvivio.framework2.web.view.menu;

import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class MenuTag extends MyAbastractCloseingTag {

    private String beanId;

    // 以下是动态属性
    private String target = "_blank"; //菜单链接的显示方式
    private String style = "winclassic"; // 目前支持xpflagged和winclassic两种显示方式,默认为winclassic方式

    public Component getBean(ValueStack stack, HttpServletRequest req,
                             HttpServletResponse res) {
        MenuUIBean bean = new MenuUIBean(stack, req, res);
        
        // beanId must name an IMenuRootCreator bean, or the cast fails.
        IMenuRootCreator creator=(IMenuRootCreator) super.getServiceBean(this.beanId);

        bean.setRoot(creator.getRoot(stack));
        bean.setTheme(this.theme);
        bean.setTarget(target);
        bean.setStyle(style);

        return bean;
    }

    public void setBeanId(String beanId) {
        this.beanId = beanId;
    }

    public void setTarget(String target) {
        this.target = target;
    }
    public void setStyle(String style) {
        this.style = style;
    }

}
