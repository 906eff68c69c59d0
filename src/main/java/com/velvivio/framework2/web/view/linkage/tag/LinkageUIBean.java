/*
 * Renders one drop-down inside a linkage set. start asks the set's options builder for the option
 * list, passing the parent linkage's value when this linkage names a parentId. It then hands its
 * own value and the list to OptionsUtil.optionSelect. evaluateExtraParams exposes the list,
 * linkage and styling to the "linkage" and "linkage-close" templates. linkage and parentUIBean
 * must both be set before start, because every path reads them.
 */
package com.velvivio.framework2.web.view.linkage.tag;

import com.velvivio.framework2.web.module.Option;
import com.velvivio.framework2.web.module.OptionsUtil;
import com.velvivio.framework2.web.view.MyClosingUIBean;
import com.velvivio.framework2.web.view.linkage.IOptionsBuilder;
import com.velvivio.framework2.web.view.linkage.Linkage;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.Writer;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LinkageUIBean extends MyClosingUIBean {

    private static final String TEMPLATE = "linkage-close";
    private static final String OPEN_TEMPLATE = "linkage";


    // 配置属性
    // 参数
    private Linkage linkage;// 配置属性
    private LinkageSetUIBean parentUIBean;


    private String style;    //定义下拉框具体样式
    private List<Option> list;    //下拉框内容列表
    private String styleClass;// 	样式类
	/**
	 * Defaults to 1, a single-row drop-down, matching the select tag's size.
	 */
	private int size=1;    //同select标签中的size属性
	private boolean emptyOption=false;  //是否包含空选项


    protected LinkageUIBean(ValueStack stack, HttpServletRequest request,
                            HttpServletResponse response) {
        super(stack, request, response);
    }


    @Override
    public boolean start(Writer writer) {
    	// The base start result is kept and returned unchanged after the list is built.
    	boolean result=super.start(writer);

        // 初始化列表，并进行选择方法
        if (this.linkage.getParentId() ==null || this.linkage.getParentId().equals("")) {
        	// A null or empty parentId marks a top-level linkage, so the builder receives null as
        	// the parent value.
        	this.list = this.getBuilder().init(linkage.getId(),linkage.getValue(),null);
        } else {
            // The parent is found by id through the set bean; for parentId "province" whose value
            // is "10", the call below becomes init(id, value, "10").
            Linkage parent = parentUIBean.getLinkage(this.linkage
                    .getParentId());
            if(parent==null){
            	// A missing parent is only logged; init still runs with a null parent value, so
            	// the child gets whatever the builder returns for no parent.
            	log.error("!!!! 联动标签解析失败: 无法找到父节点! id="+this.id+"; parentId="+this.linkage.getParentId());
            }
            this.list = this.getBuilder()
                    .init(linkage.getId(),linkage.getValue(), parent == null ? null : parent.getValue());
        }
        
        // Runs on both branches, after the list exists.
        OptionsUtil.optionSelect(this.linkage.getValue(), this.list);
        
    	return result;
    }


    @Override
    protected void evaluateExtraParams() {
        super.evaluateExtraParams();
        // 人性化数据列表；选中的属性
        addParameter("list", this.list);
        // list holds whatever start last built.
        addParameter("linkage", this.linkage);
        addParameter("style", this.style);
        addParameter("styleClass", this.styleClass);
        addParameter("emptyOption", this.emptyOption);
    }







	public String getDefaultOpenTemplate() {
        return OPEN_TEMPLATE;
    }

    protected String getDefaultTemplate() {
        return TEMPLATE;
    }


    public IOptionsBuilder getBuilder() {
        // The builder is owned by the enclosing set, so every linkage in one set shares it.
        return parentUIBean.getBuilder();
    }


    public Linkage getLinkage() {
        return linkage;
    }

    public void setLinkage(Linkage linkage) {
        this.linkage = linkage;
    }

    public LinkageSetUIBean getParentUIBean() {
        return parentUIBean;
    }

    public void setParentUIBean(LinkageSetUIBean parentUIBean) {
        this.parentUIBean = parentUIBean;
    }


	public String getStyle() {
		return style;
	}


	public void setStyle(String style) {
		this.style = style;
	}


	public String getStyleClass() {
		return styleClass;
	}


	public void setStyleClass(String styleClass) {
		this.styleClass = styleClass;
	}


	public int getSize() {
		return size;
	}


	public void setSize(int size) {
		this.size = size;
	}


	/**
	 * Returns the name inherited from the base bean.
	 */
	public String getName() {
		return name;
	}

	public boolean isEmptyOption() {
		return emptyOption;
	}


	public void setEmptyOption(boolean emptyOption) {
		this.emptyOption = emptyOption;
	}
    
    

}
