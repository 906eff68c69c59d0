/*
 * Applies a Style to a single jxl writable cell; implementations may throw when a style names an
 * unknown constant.
 */
package com.velvivio.framework2.report.excel.style;

import jxl.write.WritableCell;

/**
 * 按Style设置单元格的格式(字体,颜色,对齐,边框)
 */
public interface IWriterableCellStyleSetter {

	void styleSetter(WritableCell cell, Style style) throws Exception;
}
