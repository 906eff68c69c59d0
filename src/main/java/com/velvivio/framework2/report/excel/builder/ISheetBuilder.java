/*
 * Contract for filling a JXL sheet with the rows described by a parsed <sheet> tag, reading data
 * from the report request.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagSheet;

import jxl.write.WritableSheet;

public interface ISheetBuilder {

	/**
	 * 完成<Sheet/>与<table/>片段中的元素<tr/>的数据生成,首次建立调用者为<excel/>
	 * 
	 * @param sheetTag
	 * @param sheet
	 * @param context
	 */
	void builder(TagSheet sheetTag, WritableSheet sheet, ReportRequest context);

}
