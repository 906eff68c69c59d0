/*
 * Lays one table row onto a jxl sheet. Each cell goes into the first column not still held by a
 * rowspan from rows above. The columns it covers are marked with its rowspan, and the actual
 * writing is delegated to the injected ICellBuilder. The result returns the span array and a row
 * step of 1.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagTd;
import com.velvivio.framework2.report.excel.items.TagTr;

import java.util.Arrays;

import jxl.write.WritableSheet;

public class TrBuilderImpl implements ITrBuilder {

	private ICellBuilder builder;

	public void setBuilder(ICellBuilder builder) {
		this.builder = builder;
	}

	/**
	 * 单元格依次放在上方rowspan仍占用的列之后,并记下本单元格占用的行数
	 */
	public TrParam build(WritableSheet sheet, ReportRequest context, int row, int baseColumn, TagTr tr, int[] usedRow) {
		// A null array means no earlier spans. A non-null one is updated in place unless it has to
		// grow; the counts are never decremented here.
		int[] array = usedRow == null ? new int[0] : usedRow;
		int col = 0;
		for (TagTd td : tr.getTdList()) {
			// Skips every column whose remaining count is above 0. Example: array {2,0} and a td
			// with colspan 2 gives col 1 and end 3. The array grows to {2,0,0}, and then columns 1
			// and 2 get the td's rowspan.
			while (col < array.length && array[col] > 0) {
				col++;
			}
			int end = col + td.getColspan();
			if (end > array.length) {
				// Arrays.copyOf pads the new slots with 0, which the skip loop treats as free.
				array = Arrays.copyOf(array, end);
			}
			Arrays.fill(array, col, end, td.getRowspan());
			builder.build(sheet, context, td, row, baseColumn + col, td.getStyle());
			col = end;
		}
		return new TrParam(array, 1);
	}
}
