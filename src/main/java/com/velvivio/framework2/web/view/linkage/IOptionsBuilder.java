package com.velvivio.framework2.web.view.linkage;

import com.velvivio.framework2.web.module.Option;

import java.util.List;

/**
 * 下拉框服务器端建造器
 * 
 */
public interface IOptionsBuilder {

    /**
     * 通过父节点id和条件参数，返回下拉框内容
     * 
     * @param parentId
     *            父节点id
     * @param param
     *            条件参数
     * @return 对应的下拉框内容
     */
    List<Option> build(String parentId, String param);

    /**
     * 通过默认值,父节点id和条件参数，返回下拉框内容
     * 
     * @param selectId
     *            默认值
     * @param parentId
     *            父节点id
     * @param param
     *            条件参数
     * @return 对应的下拉框内容
     */
    List<Option> init(String selectId, String parentId, String param);

}
