package com.velvivio.framework2.web.view.splitpage.engine;

import java.util.List;

/**
 * 根据查询的结果集利用模板引擎生成代码
 */
public interface HtmlEngine
{
    /**
     * @param start 开始位置，帮助计算还剩余多少条数据
     */
    public String toHtmlString(List list, String formatString, String bgColor, int start) throws Exception;
}
