/*
 * Result of building one row: the per-column remaining row counts and dr, the number of rows to
 * move down. Both are fixed at construction, and the array is kept as given.
 */
package com.velvivio.framework2.report.excel.builder;

/**
 * 一行生成后的结果:各列仍被占用的行数(含本行)及下移的行数
 */
public class TrParam {
	private int[] array;
	private int dr;

	public TrParam(int[] array, int dr) {
		this.array = array;
		this.dr = dr;
	}

	public int[] getArray() {
		return array;
	}

	public int getDr() {
		return dr;
	}
}
