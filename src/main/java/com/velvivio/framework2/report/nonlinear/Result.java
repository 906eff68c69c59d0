/*
 * One report cell. The column index and the owning ResultCollect are fixed at construction; value
 * is set later and stays null until then.
 */
package com.velvivio.framework2.report.nonlinear;

/**
 * 报表中的一个结果(单元格)。<br>
 * index为其在总表头中的列序号,resultCollect为其所在的行集合(提供rowspan)。
 * 
 */
public class Result {
	private int index;
	private ResultCollect resultCollect;
	private Object value;

	public Result(int index, ResultCollect resultCollect) {
		this.index = index;
		this.resultCollect = resultCollect;
	}

	public int getIndex() {
		return index;
	}

	public ResultCollect getResultCollect() {
		return resultCollect;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
