package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagTr;

import jxl.write.WritableSheet;

public interface ITrBuilder {
	/**
	 * 完成对一个tr片段的解析<br>
	 * 设计完成，供<table><sheet>执行数据表格填充<br>
	 * 
	 * @param sheet
	 * @param context
	 * @param row
	 * @param baseColumn
	 * @param tr 传入的tr
	 * @param usedRow 最后,一列已经使用的行值
	 * @return
	 */
	TrParam build(WritableSheet sheet
			, ReportRequest context
			, int row, int baseColumn
			, TagTr tr
			, int[] usedRow);
}
