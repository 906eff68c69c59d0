/*
 * Unit tests of SplitInfo paging rules, built through reset(count, perSize, current). The number
 * of pages rounds up, and the zero-based current page is clamped into range. A smaller count or a
 * larger page size pulls the current page back to the last page, and a non-positive page size is
 * ignored.
 */
package com.velvivio.framework2.web.view.splitpage;

import static org.junit.Assert.assertEquals;

import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import org.junit.Test;

/**
 * 分页规则:页数,当前页的边界,每页条数的调整
 */
public class SplitInfoTest {

	static SplitInfo info(int count, int perSize, int current) {
		SplitInfo info = new SplitInfo();
		info.reset(count, perSize, current);
		return info;
	}

	@Test
	public void pageCountRoundsUp() {
		// 7 rows at 3 per page round up to 3 pages, 6 rows make exactly 2 pages, and 0 rows make
		// none.
		assertEquals(3, info(7, 3, 0).allPage());
		assertEquals(2, info(6, 3, 0).allPage());
		assertEquals(0, info(0, 3, 0).allPage());
	}

	@Test
	public void currentStaysWithinThePages() {
		// Page 9 is clamped to the last page, 2, whose only row is row 7 counted from one, so
		// start and end are both 7.
		SplitInfo info = info(7, 3, 9);
		assertEquals(2, info.getCurrent());
		assertEquals(7, info.getResultStart());
		assertEquals(7, info.getResultEnd());
		info.setCurrent(-1);
		assertEquals(0, info.getCurrent());
		info = info(7, 3, 2);
		info.setCount(2); // 记录变少时回到最后一页
		assertEquals(0, info.getCurrent());
		assertEquals(0, info(0, 3, 1).getCurrent());
	}

	@Test
	public void resizeKeepsCurrentWithinThePagesAndIgnoresNonPositive() {
		SplitInfo info = info(7, 3, 2);
		// At 5 per page, 7 rows make 2 pages, so page 2 falls back to 1, whose first row is 6.
		info.setPerSize(5);
		assertEquals(1, info.getCurrent());
		assertEquals(6, info.getResultStart());
		info.setPerSize(0);
		assertEquals(5, info.getPerSize());
	}
}
