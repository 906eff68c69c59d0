package com.velvivio.framework2.web.view.splitpage.access;

import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

/**
 * 数据查询访问接口
 */
public interface DataAccess
{
    /**
     * 查询
     * @param splitInfo 包括查询信息
     * @return 返回查询结果
     */
    SplitResult queryForList(SplitInfo splitInfo);
}
