/*
 * Contract for writing several column-collect chains, each paired with the same-index data object,
 * to a writer.
 */
package com.velvivio.framework2.report.nonlinear.reading.mult;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;

import java.io.Writer;

public interface IMultResultCollectOutputer {
	public void execute(Writer out, ColumnCollect[] ccHeadArray,Object[] dataArray) throws Exception ;
}
