/*
 * Builds the component for one <linkage> tag nested inside a <linkageset> tag. It fills a Linkage
 * with this tag's id, inputId and parentId, and with the current value found on the value stack
 * under the tag's name. The Linkage is registered with the enclosing set's component and also
 * handed to the new LinkageUIBean, together with the style settings. The tag also takes the set's
 * theme.
 */
package com.velvivio.framework2.web.view.linkage.tag;

import com.velvivio.framework2.web.view.MyAbastractCloseingTag;
import com.velvivio.framework2.web.view.linkage.Linkage;
import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class LinkageTag extends MyAbastractCloseingTag {



    // 配置属性
    private String parentId; // 父联动标签的id
    private String inputId; // struts2 的表单元素id

	private String style;
	private String styleClass;// 	样式类
	private int size;
	/**
	 * By default no empty option is added, and size stays 0 unless it is set.
	 */
	private boolean emptyOption=false;



    public Component getBean(ValueStack stack, HttpServletRequest req,
                             HttpServletResponse res) {
        LinkageUIBean bean = new LinkageUIBean(stack, req, res);
        // ---------- 设置自身属性
        bean.setParentUIBean(this.getParentUIBean());
        // 此项是属性映射需要
        bean.setName(this.name);

        Linkage linkage = new Linkage();
        linkage.setId(this.id);
        linkage.setInputId(this.inputId);
        linkage.setParentId(this.parentId);
        
        // The selected value is looked up on the value stack by the form field name, so the
        // linkage starts from the current value of that property.
        String value=stack.findString(this.name);
        log.info("-----解析新的Linkage"+" name="+this.name+"; value="+value);
        linkage.setValue(value);

        // The linkage is registered while the parent set is still open, so the set's closing
        // script includes it.
        getParentUIBean().registerLinkage(linkage);// 向LinkageSetUIBean注册

        bean.setLinkage(linkage);
        // The set's theme is copied so that each linkage renders with the same theme as its set.
        this.setTheme(getParentUIBean().getTheme());
        
        
        bean.setStyle(this.style);
        bean.setStyleClass(this.styleClass);
        bean.setSize(this.size);
        bean.setEmptyOption(this.emptyOption);

        return bean;
    }


    protected LinkageSetUIBean getParentUIBean() {
        // The immediate parent must be a LinkageSetTag, otherwise this cast throws
        // ClassCastException.
        LinkageSetTag tag = (LinkageSetTag) super.getParent();
        return (LinkageSetUIBean) tag.getComponent();
    }

    public void setInputId(String inputId) {
        this.inputId = inputId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }


	public void setStyle(String style) {
		this.style = style;
	}

	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}



	public void setSize(int size) {
		this.size = size;
	}


	public void setEmptyOption(boolean emptyOption) {
		this.emptyOption = emptyOption;
	}

    
    
}
