/*
 * Struts tag for a set of linked drop-downs: getBean creates a LinkageSetUIBean, and
 * populateParams then wires it with the options builder named by builderName, the shared
 * "linkageScriptCreator" service, the bean name and the theme. Each nested linkage bean asks this
 * set bean for its builder, so the set bean must be filled first.
 */
package com.velvivio.framework2.web.view.linkage.tag;

import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.velvivio.framework2.web.view.linkage.IOptionsBuilder;
import com.velvivio.framework2.web.view.linkage.script.ILinkageScriptCreator;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

/**
 * 联动标签的集合，包围<linkage/>标签，因为联动标签之间需要有交互。
 */
public class LinkageSetTag extends MyAbastractCloseingTag {



    // 配置属性
    private String builderName;

    public Component getBean(ValueStack stack, HttpServletRequest req,
                             HttpServletResponse res) {
        return new LinkageSetUIBean(stack, req, res);
    }

    @Override
    protected void populateParams() {
        super.populateParams();
        LinkageSetUIBean linkageSetUIBean = (LinkageSetUIBean) this.component;
        // builderName must be set before populateParams runs, and the bean it names must be an
        // IOptionsBuilder or the cast fails.
        linkageSetUIBean.setBuilder((IOptionsBuilder) super.getServiceBean(this.builderName));
        linkageSetUIBean.setScriptCreator((ILinkageScriptCreator) 
        		super.getServiceBean("linkageScriptCreator"));
        linkageSetUIBean.setBeanName(builderName);
        log.info("theme="+this.theme);
        linkageSetUIBean.setTheme(theme);
        
    }


    public void setBuilderName(String builderName) {
        this.builderName = builderName;
    }




}
