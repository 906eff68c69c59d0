/*
 * A Column whose value is a row counter starting at 1. The class itself never advances the
 * counter; that is left to whoever calls setRow.
 */
package com.velvivio.framework2.report.nonlinear;

/**
 * 行号列:不从结果集读取,其值为当前的行号(从1开始,每输出一组合并行加1)
 * 
 */
public class IndexColumn extends Column {
	/**
	 * 当前行号
	 */
	private int row = 1;

	public IndexColumn() {
	}

	public IndexColumn(int index, String name) {
		super(index, name);
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}
}
