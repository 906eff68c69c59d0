/*
 * Contract for writing one parsed <excel> tag into a JXL workbook, drawing data from the report
 * request.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagExcel;

import jxl.write.WritableWorkbook;

public interface IExcelStreamBuilder {
	/**
	 * <excel>片断的生成<br>
	 * 
	 * @param wb
	 * @param excel
	 * @param context
	 */
	void builder(WritableWorkbook wb, TagExcel excel, ReportRequest context);
}
