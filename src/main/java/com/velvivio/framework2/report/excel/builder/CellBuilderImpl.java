/*
 * Writes one <td> tag into a JXL sheet at a given row and column. It merges the spanned range and
 * widens the column if needed. It then writes literal text, a value fetched through
 * IDataValueService, an image, or a bar code image built by the adapter. The three collaborators
 * are injected through setters and must be set before build reaches the branch that uses them. The
 * style setter is applied to text, number and date cells but not to images.
 */
package com.velvivio.framework2.report.excel.builder;

import com.velvivio.framework2.report.ReportRequest;
import com.velvivio.framework2.report.excel.items.TagBarCode;
import com.velvivio.framework2.report.excel.items.TagImage;
import com.velvivio.framework2.report.excel.items.TagTd;
import com.velvivio.framework2.report.excel.items.TagWrite;
import com.velvivio.framework2.report.excel.style.IWriterableCellStyleSetter;
import com.velvivio.framework2.report.excel.style.Style;
import com.velvivio.framework2.report.excel.util.IBarImageAdapter;

import java.util.Date;

import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CellBuilderImpl implements ICellBuilder {

	Log log = LogFactory.getLog(this.getClass().getName());
	
	private IDataValueService service;
	private IWriterableCellStyleSetter styleSetter;
	private IBarImageAdapter barImageAdapter;
	
	public void setBarImageAdapter(IBarImageAdapter barImageAdapter) {
		this.barImageAdapter = barImageAdapter;
	}

	public void setStyleSetter(IWriterableCellStyleSetter styleSetter) {
		this.styleSetter = styleSetter;
	}

	public void setService(IDataValueService service) {
		this.service = service;
	}

	public void build(WritableSheet sheet,ReportRequest context,TagTd tdTag,int row,int col,Style style) {
		
		Object contentObject = tdTag.getContent();
		
		int colspan = tdTag.getColspan();
		int rowspan = tdTag.getRowspan();
		
		try {
			// Cells are merged only when a span exceeds one; colspan 3 and rowspan 2 at column 1,
			// row 4 merge columns 1 to 3 and rows 4 to 5.
			if(rowspan>1 || colspan>1){
				sheet.mergeCells(col,row, 
						(col + colspan-1), (row + rowspan-1));
			}		
			
			//等比例改变单元格,如果小于标签中要求的长度，才进行设置
			int oldwidth = sheet.getColumnWidth(col);
			// The width only ever grows, so the widest tag placed in a column decides its final
			// width.
			if(oldwidth < tdTag.getWidth()){
				sheet.setColumnView(col, tdTag.getWidth());
			}

			if(contentObject instanceof String){
				String content = (String)contentObject;
				
				Label label = new Label(col,row, content);
				styleSetter.styleSetter(label, style);
				sheet.addCell(label);
				
			}else{
				if(contentObject instanceof TagWrite){
					TagWrite tagWrite = (TagWrite) contentObject;
					Object value = service.getValue(context, tagWrite.getName(), tagWrite.getProperty());
					//数字,日期按其类型写入,其它写入文字
					WritableCell cell;
					// Numbers are stored as doubles and dates become DateTime cells; anything else
					// becomes text, with a null value written as an empty string.
					if(value instanceof Number){
						cell = new jxl.write.Number(col, row, ((Number) value).doubleValue());
					}else if(value instanceof Date){
						cell = new DateTime(col, row, (Date) value);
					}else{
						cell = new Label(col, row, value == null ? "" : value.toString());
					}
					styleSetter.styleSetter(cell, style);
					sheet.addCell(cell);
				}else if(contentObject instanceof TagImage){
					TagImage tagImage = (TagImage) contentObject;
					byte[] imageData = (byte[])service.getValue(context, tagImage.getName(), 
							tagImage.getProperty());
					// The image is anchored at this cell and stretched over colspan by rowspan
					// cells; the service value is cast to a byte array, and a wrong type lands in
					// the catch below.
					WritableImage wl = new WritableImage(col, row, colspan,rowspan, imageData);	
					sheet.addImage(wl);
				}else if(contentObject instanceof TagBarCode){
					TagBarCode barCode = (TagBarCode)contentObject;
					//获得二维码的值,然后创建二维码，最后添加
					String string = (String)service.getValue(
							context, 
							barCode.getName(), 
							barCode.getProperty());
					
					// The service value is cast to a String, and the adapter turns that text into
					// image bytes, which are placed like an image.
					byte[] barImageData = barImageAdapter.toBarImage(string);
					WritableImage wl = new WritableImage(col, row, colspan,rowspan, barImageData);	
					sheet.addImage(wl);
				}else{
					// For any other content type, no cell is written and only the merge and width
					// changes above remain.
					log.error("目前尚不支持的配置类型:"+contentObject.getClass());
				}
			}
		} catch (Exception e) {
			// Exceptions are printed and not rethrown, so build returns normally and the caller
			// moves on.
			e.printStackTrace();
		}		
	}
}
