package com.velvivio.framework2.report.nonlinear.access;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.ResultCollect;

/**
 * 结果列集读取数器接口
 * 
 * @see com.velvivio.framework2.report.nonlinear.ResultCollect
 */
public interface IResultCollectReader {

    /**
     * 从ResultSet中读取一行数据到ResultCollect对象中
     * 
     * @param ccHead
     * @param data
     * @return
     */
    public ResultCollect read(ColumnCollect ccHead, Object data) throws Exception;
}
