/*
 * Repeating element: the inherited name and property select the list to walk, and itemName is the
 * request key for the current item. tagTrList holds the row templates; the parser casts every
 * child to TagTr before adding it. offset is an int that defaults to 0.
 */
package com.velvivio.framework2.report.excel.items;

import java.util.ArrayList;
import java.util.List;

/**
 * &lt;iterator name="" property="" itemName="" offset=""&gt;:对列表中的每一项(以itemName放入请求)生成其中的&lt;tr&gt;
 */
public class TagIterator extends TagValue {
	private String itemName;
	private int offset;
	private List<TagTr> tagTrList = new ArrayList<TagTr>();

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public List<TagTr> getTagTrList() {
		return tagTrList;
	}
}
