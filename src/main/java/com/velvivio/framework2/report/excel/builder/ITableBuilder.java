package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagTable;

import jxl.write.WritableSheet;

public interface ITableBuilder {

	/**
	 * 完成<table> 片段生成
	 * 
	 * @param sheet
	 * @param context
	 * @param tableTag
	 * @param row
	 * @return
	 */
	int build(WritableSheet sheet, ReportRequest context
			, TagTable tableTag
			, int row);

}
