/*
 * Renders a table tag onto a sheet, starting at a given row, and returns how many rows the table
 * used. A plain row tag goes straight to the row builder. An iterator tag fetches a list from the
 * request through the data value service and runs its row tags once for each item. Every row build
 * returns a row delta and possibly a per-column array of used rows. That array is passed into the
 * next row call after being shifted down by the delta.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagIterator;
import com.velvivio.framework2.report.excel.items.TagTable;
import com.velvivio.framework2.report.excel.items.TagTr;
import com.velvivio.framework2.report.excel.style.IWriterableCellStyleSetter;

import java.util.Iterator;
import java.util.List;

import jxl.write.WritableSheet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TableBuilderImpl implements ITableBuilder {

	Log log = LogFactory.getLog(this.getClass().getName());

	private IDataValueService service;
	private ITrBuilder builder;
	private IWriterableCellStyleSetter styleSetter;


	public void setStyleSetter(IWriterableCellStyleSetter styleSetter) {
		this.styleSetter = styleSetter;
	}

	public void setBuilder(ITrBuilder builder) {
		this.builder = builder;
	}

	public void setService(IDataValueService service) {
		this.service = service;
	}
	
	/**
	 * 完成<table> 片段生成<br>
	 * 设计完成，供<sheet>执行表格的填充<br>
	 * 
	 * @param sheet
	 * @param context
	 * @param tableTag
	 * @param row
	 * @return 表格占用的行数
	 */
	@SuppressWarnings("unchecked")
	public int build(WritableSheet sheet, ReportRequest context, TagTable tagTable, int row) {
		log.info("--->开始生成<table>");

		// Every row of this table starts at the table's left margin column.
		int colnum = tagTable.getLeftmargin();
		
		//表格占用的行数
		int rowCount = 0;

		// Stays null until a row builder returns an array. After that it is passed back to each
		// later row call.
		int[] rowArray = null;
		
		int tempRow = row;
		for (Iterator it = tagTable.getRowList().iterator(); it.hasNext();) {
			Object obj = it.next();

			if (obj instanceof TagTr) {
				TagTr tr = (TagTr) obj;
				
				TrParam param = builder.build(sheet, context, tempRow, colnum, tr, rowArray);
				if(param.getArray()!=null){
					rowArray = param.getArray();
				}
				// Subtracting the rows just consumed keeps the entries relative to the next start
				// row. For example, an entry of 3 after a delta of 2 becomes 1.
				for (int i = 0; i < rowArray.length; i++) {
					rowArray[i] = rowArray[i]-param.getDr();
				}
				
				tempRow +=param.getDr();
				rowCount +=param.getDr();
			} else if (obj instanceof TagIterator) {
				TagIterator tagIt = (TagIterator)obj;
				//列表循环的计数初始值
				int index = tagIt.getOffset();
				
				String name = tagIt.getName();
				String property = tagIt.getProperty();
				String itemName = tagIt.getItemName();
				
				// The fetched value is cast to List, so any other non-null type fails here.
				List<?> list = (List<?>)service.getValue(context, name, property);
				//请求中没有该列表时不输出循环的行
				if(list == null){
					continue;
				}
				for (Iterator<?> itIt = list.iterator(); itIt.hasNext();) {
					Object item = itIt.next();
					// Each item and its running index, counted from the offset, are set as request
					// attributes so the row tags can read them. With offset 1 and three items, the
					// index is 1, 2, 3. These attributes are not removed after the loop.
					context.setAttribute(itemName, item);
					//当前循环的计数值，从offset开始
					context.setAttribute("_listItemIndex", index++);
					
					for(Iterator<TagTr> tempIt = tagIt.getTagTrList().iterator();tempIt.hasNext();){
						TagTr tr = tempIt.next();
						TrParam param = builder.build(sheet, context, tempRow, colnum, tr, rowArray);
						if(param.getArray()!=null){
							rowArray = param.getArray();
						}
						for (int i = 0; i < rowArray.length; i++) {
							rowArray[i] = rowArray[i]-param.getDr();
						}
						
						tempRow +=param.getDr();
						rowCount +=param.getDr();
					}
				}
			} else {
				// Anything other than a row or iterator tag is logged and skipped, and adds no
				// rows.
				log.error("无法处理的对象类型:"+obj.getClass());
			}
		}

		log.info("<---完成<table>的生成");
		return rowCount;
	}
}
