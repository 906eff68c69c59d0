package com.velvivio.framework2.web.view.jsp.util;

import java.util.List;

/**
 *通过ftl模板配置信息输出json数据
 * 
 */
public interface IFTLDataBuilder {

    /**
     * 通过模板配置目录和对象列表，返回json数据
     * 
     * @param objectList
     *            用于输出数据的对象list
     * @param ftlCfgList
     *            模板配置列表
     * @return json数据
     * @throws Exception
     *             模板解析错误
     */
    @SuppressWarnings("unchecked")
    public String builder(List objectList, List<FTLConfig> ftlCfgList)
            throws Exception;
}
