package com.velvivio.framework2.report.nonlinear.reading;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;

import java.io.Writer;

/**
 * 队列写入输出接口
 * 
 * 
 */
public interface IResultCollectOutputer {

    /**
     * 将数据写入到输出流
     * 
     * @param writer
     * @param ccHead
     * @param data
     * @throws Exception
     */
    public void execute(Writer writer, ColumnCollect ccHead, Object data) throws Exception;
}
