/*
 * Declares one operation that writes a Queue to a character Writer using ColumnCollect header
 * columns; any failure propagates as Exception.
 */
package com.velvivio.framework2.report.nonlinear.reading.mult;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.reading.Queue;

import java.io.Writer;

public interface IMultQueueWriter {
	public void write(Writer out, Queue queue,ColumnCollect[] ccHeadArray) throws Exception ;
}
