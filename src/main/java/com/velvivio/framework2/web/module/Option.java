/*
 * A select-box option bean whose toHtml writes an HTML option element, escaping both value and
 * text and adding selected="selected" when the flag is set.
 */
package com.velvivio.framework2.web.module;

import java.io.Serializable;

/**
 * 下拉框的一个选项
 */
public class Option implements Serializable {
	private String value;
	private String text;
	private boolean selected;

	public Option() {
	}

	public Option(String value, String text) {
		this.value = value;
		this.text = text;
	}

	/**
	 * 转换为option的html代码
	 */
	public String toHtml() {
		StringBuffer buffer = new StringBuffer("<option value=\"");
		buffer.append(escape(value)).append("\"");
		if (selected) {
			buffer.append(" selected=\"selected\"");
		}
		// For example, value 1 with text A&B and selected true gives <option value="1"
		// selected="selected">A&amp;B</option>.
		return buffer.append(">").append(escape(text)).append("</option>").toString();
	}

	private static String escape(String s) {
		// A null value becomes an empty string. The & is replaced first so that the entities added
		// afterwards are not escaped a second time, and the double quote is escaped so a value
		// cannot close the attribute.
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
