/*
 * Writes the buffered ResultCollect queue for one group of rows to the report output.
 */
package com.velvivio.framework2.report.nonlinear.reading;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;

import java.io.Writer;

/**
 * 将队列写入到报表
 * 
 * 
 */
public interface IQueueWriter {

    public void write(Writer writer, Queue queue, ColumnCollect ccHead);
}
