/*
 * Integration test of a paged city list. The first page comes from the taglib action, and each
 * later page comes from posting the hex-encoded _split_info state with a _split_method to the
 * split-page action. turn() returns the new state, the one-based page number shown in the bar, and
 * the page itself. The test checks moving next, that a jump past the end lands on the last page,
 * and that next on the last page stays there.
 */
package com.velvivio.framework2.web.view.splitpage;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 分页列表:TaglibAction的分页页面,由SplitpageAction翻页
 */
public class SplitpageIT {
	/**
	 * Returns group 1 of the first match; a failed match puts both the regex and the page in the
	 * assertion message.
	 */
	public static String find(String regex, String page) {
		Matcher m = Pattern.compile(regex).matcher(page);
		assertTrue(regex + " in " + page, m.find());
		return m.group(1);
	}

	/** 翻页:返回{新的_split_info,当前页,页面} */
	static String[] turn(String info, String method) throws Exception {
		// The paging state travels only in the posted form field, with no session.
		String page = http("/splitpage.action", "_split_info=" + info + "&" + method);
		return new String[] { find("_split_info\" value=\"([0-9A-F]+)\"", page),
				find("splitpage-current\">(\\d+)</span>", page), page };
	}

	static String rows(String page) {
		// Keeps only the part before the pager bar, so two pages can be compared by their rows
		// alone.
		return page.substring(0, page.indexOf("splitpage-bar"));
	}

	@Test
	public void pagesWithNextJumpAndStaysOnTheLastPage() throws Exception {
		String page = http("/taglibList!splitpage.action", null);
		assertTrue(page, page.contains("<td class=\"cityId\">320100</td>"));
		// The total number of pages is read from the pager text.
		int all = Integer.parseInt(find("/(\\d+)页", page));
		assertTrue(all > 2);
		String[] next = turn(find("_split_info\" value=\"([0-9A-F]+)\"", page), "_split_method=next");
		assertEquals("2", next[1]);
		assertTrue(next[2], next[2].contains("<td>4</td>") && !next[2].contains("320100"));
		// Jumping 5 pages past the end must land on the last page.
		String[] jump = turn(next[0], "_split_method=jump&_split_aimPage=" + (all + 5));
		assertEquals(String.valueOf(all), jump[1]);
		String[] past = turn(jump[0], "_split_method=next");
		assertEquals(jump[1], past[1]);
		// Next on the last page must give back the same rows.
		assertEquals(rows(jump[2]), rows(past[2]));
		// 同一页面的地区(queryForAllArea)
		page = http("/taglibList.action?forward=splitpage2", null);
		assertTrue(page, page.contains("<td class=\"areaId\">320102</td><td>玄武区</td><td>320100</td>"));
	}
}
