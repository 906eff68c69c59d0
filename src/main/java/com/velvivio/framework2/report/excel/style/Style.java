/*
 * Plain bean filled from style element attributes by the parser. The defaults are Arial, size 10,
 * not bold, no border and no wrap. Color, background, align and valign stay null, which the style
 * setter skips. Styles are not merged: a nearer style that omits fontSize gets 10, not the outer
 * element's value.
 */
package com.velvivio.framework2.report.excel.style;

/**
 * &lt;style/&gt;:单元格样式,写在&lt;excel&gt;,&lt;sheet&gt;,&lt;table&gt;,&lt;tr&gt;,&lt;td&gt;中,
 * 对其中的单元格有效(最近的为准)<br>
 * 颜色,对齐方式取jxl中的常量名,如background="grey_25_percent" align="centre"
 */
public class Style {
	/**
	 * Passed by name to WritableFont.createFont.
	 */
	private String fontName = "Arial";
	private int fontSize = 10;
	private boolean bold;
	private String color;
	private String background;
	private String align;
	private String valign;
	private boolean border;
	private boolean wrap;

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	public boolean isBold() {
		return bold;
	}

	public void setBold(boolean bold) {
		this.bold = bold;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public String getValign() {
		return valign;
	}

	public void setValign(String valign) {
		this.valign = valign;
	}

	public boolean isBorder() {
		return border;
	}

	public void setBorder(boolean border) {
		this.border = border;
	}

	public boolean isWrap() {
		return wrap;
	}

	public void setWrap(boolean wrap) {
		this.wrap = wrap;
	}
}
