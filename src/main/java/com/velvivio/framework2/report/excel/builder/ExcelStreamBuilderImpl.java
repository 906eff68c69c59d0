/*
 * Writes each sheet tag of an excel tag into a jxl workbook. The tags are taken in list order. For
 * each tag a new sheet is created, named after the tag's text, and the sheet, tag and request are
 * handed to the injected sheet builder to fill.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagExcel;
import com.velvivio.framework2.report.excel.items.TagSheet;

import java.util.Iterator;

import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExcelStreamBuilderImpl implements IExcelStreamBuilder {

	Log log = LogFactory.getLog(this.getClass().getName());
	
	/**
	 * Must be set through setBuilder before builder is called, because the same instance fills
	 * every sheet.
	 */
	private ISheetBuilder builder;
	
	public void setBuilder(ISheetBuilder builder) {
		this.builder = builder;
	}

	/**
	 * <excel>片断的生成<br>
	 * 
	 * @param wb
	 * @param excel
	 * @param context
	 */
	public void builder(WritableWorkbook wb, TagExcel excel, ReportRequest context) {
		log.info("---> 开始创建EXCEL文件");
		
		int sheetIndex = 0;
		for(Iterator<TagSheet> it = excel.getSheetList().iterator(); it.hasNext();){
			TagSheet sheetTag = it.next();
			
			log.info("--->添加一个sheet: text="+ sheetTag.getText());
			
			// Sheet positions count up from zero in tag order, so the first tag in the list
			// becomes the first sheet.
			WritableSheet sheet = wb.createSheet(sheetTag.getText(), sheetIndex++);
			builder.builder(sheetTag, sheet, context);
		}
		log.info("<--- 成功创建一个EXCEL文件!");
	}

}
