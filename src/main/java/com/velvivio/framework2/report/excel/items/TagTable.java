/*
 * Table element: leftmargin defaults to 0 columns when the attribute is absent. rowList is typed
 * Object because the parser appends TagTr and TagIterator children alike, in document order.
 */
package com.velvivio.framework2.report.excel.items;

import java.util.ArrayList;
import java.util.List;

/**
 * &lt;table leftmargin=""&gt;:表格,由&lt;tr&gt;及&lt;iterator&gt;组成,leftmargin为左边空出的列数
 */
public class TagTable {
	private int leftmargin;
	private List<Object> rowList = new ArrayList<Object>();

	public int getLeftmargin() {
		return leftmargin;
	}

	public void setLeftmargin(int leftmargin) {
		this.leftmargin = leftmargin;
	}

	public List<Object> getRowList() {
		return rowList;
	}
}
