/*
 * Walks a <sheet> tag's contents in order, tracking the next free row from zero. Each <br> skips
 * one row. Each <table> goes to the injected table builder, which writes from the current row and
 * returns the number of rows it used. Other content is logged and skipped.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagBr;
import com.velvivio.framework2.report.excel.items.TagSheet;
import com.velvivio.framework2.report.excel.items.TagTable;

import java.util.Iterator;

import jxl.write.WritableSheet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SheetBuilderImpl implements ISheetBuilder {
	Log log = LogFactory.getLog(this.getClass().getName());
	
	private ITableBuilder builder;
	
	public void setBuilder(ITableBuilder builder) {
		this.builder = builder;
	}

	public void builder(TagSheet sheetTag, WritableSheet sheet, ReportRequest context) {
		log.info("--->开始生成sheet");
		int row = 0;
		
		for(Iterator it = sheetTag.getContentList().iterator(); it.hasNext();){
			Object obj = it.next();
			
			if(obj instanceof TagBr){
				log.info("---生成一个<br>---");
				row++;
			}else if(obj instanceof TagTable){
				TagTable table = (TagTable)obj;
				// At row 3, a table that reports 4 rows leaves row 7 for the next item.
				row += builder.build(sheet, context, table, row);
			}else{
				log.error("!无法处理的sheet下的对象:"+obj.getClass());
			}
		}
		log.info("<--- 成功生成sheet");
	}
}
