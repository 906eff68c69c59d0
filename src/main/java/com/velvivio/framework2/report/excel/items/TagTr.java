/*
 * One row: an ordered list of cells that the parser appends to through the live list.
 */
package com.velvivio.framework2.report.excel.items;

import java.util.ArrayList;
import java.util.List;

/**
 * &lt;tr&gt;:表格中的一行
 */
public class TagTr {
	private List<TagTd> tdList = new ArrayList<TagTd>();

	public List<TagTd> getTdList() {
		return tdList;
	}
}
