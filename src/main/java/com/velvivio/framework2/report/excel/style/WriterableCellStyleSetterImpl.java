/*
 * Builds a new WritableCellFormat for each call from a Style and sets it on the cell. A null style
 * leaves the cell unchanged. Colour and alignment names are resolved by reflection to public
 * static fields of the jxl classes, and properties left null keep jxl's defaults.
 */
package com.velvivio.framework2.report.excel.style;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.DateFormat;
import jxl.write.DateTime;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;

public class WriterableCellStyleSetterImpl implements IWriterableCellStyleSetter {

	public void styleSetter(WritableCell cell, Style style) throws Exception {
		if (style == null) {
			return;
		}
		// Font face, point size and bold flag are taken straight from the Style.
		WritableFont font = new WritableFont(WritableFont.createFont(style.getFontName()), style.getFontSize(),
				style.isBold() ? WritableFont.BOLD : WritableFont.NO_BOLD);
		if (style.getColor() != null) {
			font.setColour((Colour) constant(Colour.class, style.getColor()));
		}
		//日期单元格保留日期的显示格式
		WritableCellFormat format = cell instanceof DateTime
				? new WritableCellFormat(font, new DateFormat("yyyy-MM-dd")) : new WritableCellFormat(font);
		if (style.getBackground() != null) {
			format.setBackground((Colour) constant(Colour.class, style.getBackground()));
		}
		if (style.getAlign() != null) {
			format.setAlignment((Alignment) constant(Alignment.class, style.getAlign()));
		}
		if (style.getValign() != null) {
			format.setVerticalAlignment((VerticalAlignment) constant(VerticalAlignment.class, style.getValign()));
		}
		if (style.isBorder()) {
			format.setBorder(Border.ALL, BorderLineStyle.THIN);
		}
		// Always applied, so a cell with a false wrap flag is explicitly set not to wrap.
		format.setWrap(style.isWrap());
		cell.setCellFormat(format);
	}

	/**
	 * jxl中的常量,如Colour.GREY_25_PERCENT,Alignment.CENTRE(center亦可)
	 */
	private Object constant(Class<?> type, String name) throws Exception {
		// A name with no matching field throws NoSuchFieldException out of styleSetter; every
		// caller here checks for null before calling.
		return type.getField(name.toUpperCase().replace("CENTER", "CENTRE")).get(null);
	}
}
