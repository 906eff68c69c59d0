/*
 * One worksheet: a text attribute and a content list typed Object. The parser appends any child
 * element here in document order, such as tables and br elements.
 */
package com.velvivio.framework2.report.excel.items;

import java.util.ArrayList;
import java.util.List;

/**
 * &lt;sheet text=""&gt;:一个工作表,内容为&lt;table&gt;及&lt;br/&gt;
 */
public class TagSheet {
	private String text;
	private List<Object> contentList = new ArrayList<Object>();

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<Object> getContentList() {
		return contentList;
	}
}
