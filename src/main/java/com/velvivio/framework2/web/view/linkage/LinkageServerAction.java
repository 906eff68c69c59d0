/*
 * Answers an AJAX request for the options of one cascading dropdown. execute resolves the
 * IOptionsBuilder registered under beanName, asks it for the options under parentId filtered by
 * param, and returns them together with the requested selected id through ajaxCallBack.
 */
package com.velvivio.framework2.web.view.linkage;

import com.velvivio.framework2.common.Container;
import com.velvivio.framework2.web.BaseActionSupport;
import com.velvivio.framework2.web.module.Option;

import java.util.List;

/**
 * 级联服务器端返回信息类
 * 
 */
public class LinkageServerAction extends BaseActionSupport {

    private String beanName;// 服务器端的spring id

    private String parentId; // 父节点id

    private String param;// 条件参数

    private String _select_id; // 初始化的时候选中的id

    public String execute() {
        // 只取下拉框内容的生成bean(IOptionsBuilder),请求指定的其他bean不予取用
        IOptionsBuilder builder = (IOptionsBuilder) Container.getBean(
                this.beanName, IOptionsBuilder.class);
        // Only build is called here; init of IOptionsBuilder is not used, and _select_id is passed
        // back untouched as selectId for the client to apply.
        List<Option> optionList = builder.build(this.parentId, this.param);
        super.setAttribute("optionList", optionList);
        super.setAttribute("selectId", this._select_id);
        return super.ajaxCallBack();
    }

    public String get_select_id() {
        return _select_id;
    }

    public void set_select_id(String _select_id) {
        this._select_id = _select_id;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getBeanName() {
        return beanName;
    }

    public void setBeanName(String beanName) {
        this.beanName = beanName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

}
