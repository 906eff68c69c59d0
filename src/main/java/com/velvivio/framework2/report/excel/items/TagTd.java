/*
 * A cell. Its content is either a single child object, such as write, image or barcode, or else
 * the trimmed element text. colspan and rowspan default to 1 and width to 0. The parser sets style
 * to the nearest enclosing style.
 */
package com.velvivio.framework2.report.excel.items;

import com.velvivio.framework2.report.excel.style.Style;

/**
 * &lt;td colspan="" rowspan="" width=""&gt;:单元格,内容为文字或&lt;write/&gt;,&lt;image/&gt;,&lt;barcode/&gt;
 */
public class TagTd {
	private Object content;
	/**
	 * With the default of 1 the row builder claims exactly one column and marks it with rowspan 1;
	 * the colspan and rowspan attributes override these through their setters.
	 */
	private int colspan = 1;
	private int rowspan = 1;
	private int width;
	private Style style;

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	public int getColspan() {
		return colspan;
	}

	public void setColspan(int colspan) {
		this.colspan = colspan;
	}

	public int getRowspan() {
		return rowspan;
	}

	public void setRowspan(int rowspan) {
		this.rowspan = rowspan;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
	}
}
