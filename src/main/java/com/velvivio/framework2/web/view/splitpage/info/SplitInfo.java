/*
 * Holds paging state for one list (total record count, page size and zero-based current page)
 * along with markup and display flags set by the split-page tags. Page count and row range are
 * derived from those three numbers. Each setter that touches them re-clamps current into
 * 0..allPage()-1.
 */
package com.velvivio.framework2.web.view.splitpage.info;

import com.velvivio.framework2.web.view.splitpage.access.SplitParam;

import java.io.Serializable;

public class SplitInfo implements Serializable {

	private int  current = 0; // 当前页
	
	private int  count   = 0; // 总记录数
	
	private int  perSize = 5; // 每页显示记录数
	
	private SplitParam splitParam; // 持有查询参数
	
	private String accessBeanId;
	
	private String headHtml;
	private String endHtml;
	private String rowFormatString;
	
	private boolean canJump;
	private boolean canResize;
	private boolean canLabel;
	private int     columnNumber;
	
	private String divId;
	private String bgColor = "#FFFFFF";
	
	/**
	 * Ceiling division: count 12 and perSize 5 give 2 remainder 2, so 3 pages; count 0 gives 0
	 * pages.
	 */
	public int allPage() {
		int x = count/perSize;
		return count%perSize==0?x:x+1;
	}
	public int getAllpage() {
		return allPage();
	}
	
	public int getResultStart() {
		// One-based first row of the zero-based current page: current 2 with perSize 5 gives 11.
		return perSize * current + 1;
	}
	
	public int getResultEnd() {
		// Capped at count so a last page may be short: start 11 with count 12 gives 12, and count
		// 0 gives the range 1..0.
		int end = getResultStart() + perSize - 1;
		if (end > count) {
			end = count;
		}
		return end;
	}
	
	/**
	 * Count is stored unchecked here; setCurrent comes last so it clamps against the new count and
	 * size.
	 */
	public void reset(int count, int perSize, int current) {
		this.count = count;
		
		if (perSize > 0) {
			this.perSize = perSize;
		}

		setCurrent(current);
	}
	
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		if(count >= 0) this.count = count;
		// Negative counts are ignored but current is still re-clamped; with 0 pages the first
		// check yields -1 and the second lifts it to 0.
		if (current >= allPage()) {
			current = allPage() - 1;
		}
		if (current < 0) {
			current = 0;
		}
	}

	public int getCurrent() {
		return current;
	}

	public void setCurrent(int current) {
		if (current >= allPage()) {
			current = allPage() - 1;
		}
		if (current < 0) {
			current = 0;
		}
		this.current = current;
	}

	public int getPerSize() {
		return perSize;
	}

	public void setPerSize(int perSize) {
		if (perSize > 0) {
			this.perSize = perSize;
		}
		
		// A larger page size can lower allPage(), pulling current back to the last page that still
		// exists.
		if (current >= allPage()) {
			current = allPage() - 1;
		}
		if (current < 0) {
			current = 0;
		}

	}

	public SplitParam getSplitParam() {
		return splitParam;
	}

	public void setSplitParam(SplitParam splitParam) {
		this.splitParam = splitParam;
	}
	public String getAccessBeanId() {
		return accessBeanId;
	}
	public void setAccessBeanId(String accessBeanId) {
		this.accessBeanId = accessBeanId;
	}
	public String getHeadHtml() {
		return headHtml;
	}
	public void setHeadHtml(String headHtml) {
		this.headHtml = headHtml;
	}
	public String getEndHtml() {
		return endHtml;
	}
	public void setEndHtml(String endHtml) {
		this.endHtml = endHtml;
	}
	public String getRowFormatString() {
		return rowFormatString;
	}
	public void setRowFormatString(String rowFormatString) {
		this.rowFormatString = rowFormatString;
	}
	public int getColumnNumber() {
		return columnNumber;
	}
	public void setColumnNumber(int columnNumber) {
		this.columnNumber = columnNumber;
	}
	public boolean isCanJump() {
		return canJump;
	}
	public void setCanJump(boolean canJump) {
		this.canJump = canJump;
	}
	public boolean isCanLabel() {
		return canLabel;
	}
	public void setCanLabel(boolean canLabel) {
		this.canLabel = canLabel;
	}
	public boolean isCanResize() {
		return canResize;
	}
	public void setCanResize(boolean canResize) {
		this.canResize = canResize;
	}
	public String getDivId() {
		return divId;
	}
	public void setDivId(String divId) {
		this.divId = divId;
	}
	public String getBgColor() {
		return bgColor;
	}
	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}
	
}
