/*
 * Root of the parsed template tree. It holds an optional style for the whole workbook and the
 * ordered list of sheets, which the parser fills through the live list returned by getSheetList.
 */
package com.velvivio.framework2.report.excel.items;

import java.util.ArrayList;
import java.util.List;

import com.velvivio.framework2.report.excel.style.Style;

/**
 * &lt;excel&gt;:一个Excel文件,由若干&lt;sheet&gt;组成
 */
public class TagExcel {
	private Style style;
	private List<TagSheet> sheetList = new ArrayList<TagSheet>();

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}

	public List<TagSheet> getSheetList() {
		return sheetList;
	}
}
