package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagTd;
import com.velvivio.framework2.report.excel.style.Style;

import jxl.write.WritableSheet;

public interface ICellBuilder {
	
	/**
	 * 完成单个单元格的创建
	 * 
	 * @param sheet
	 * @param context
	 * @param tagTd
	 * @param row
	 * @param col
	 * @param style
	 */
	void build(WritableSheet sheet, ReportRequest context
			, TagTd tagTd
			, int row, int col
			, Style style);
	
}
