package com.velvivio.framework2.web.view.splitpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvivio.framework2.common.util.ByteObjectAccessImpl;
import com.velvivio.framework2.common.util.DeCodeServiceImpl;
import com.velvivio.framework2.common.util.EnCodeServiceImpl;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;
import com.velvivio.framework2.web.view.splitpage.info.SplitInfo;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 分页列表的翻页:SplitpageAction按_split_info和翻页命令返回当前页
 */
public class SplitpageIT {
	static final String APP = System.getProperty("app.url", "http://localhost:8080");

	static String post(String params) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(APP + "/splitpage.action").openConnection();
		con.setDoOutput(true);
		OutputStream out = con.getOutputStream();
		out.write(params.getBytes("UTF-8"));
		out.close();
		return new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A").next();
	}

	static String find(String regex, String page) {
		Matcher m = Pattern.compile(regex).matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/** 翻页:返回新的_split_info和当前页 */
	static String[] turn(String info, String method) throws Exception {
		String page = post("_split_info=" + info + "&" + method);
		return new String[] { find("_split_info\" value=\"([0-9A-F]+)\"", page),
				find("splitpage-current\">(\\d+)</span>/(\\d+)", page), page };
	}

	@Test
	public void pagesWithNextJumpAndStopsAtTheLastPage() throws Exception {
		SplitParamImpl param = new SplitParamImpl();
		param.setQueryString("select TABLE_NAME from INFORMATION_SCHEMA.SYSTEM_TABLES order by TABLE_NAME");
		SplitInfo info = new SplitInfo();
		info.setAccessBeanId("jdbcDataAccess");
		info.setSplitParam(param);
		info.setPerSize(3);
		info.setDivId("t");
		info.setCanLabel(true);
		info.setRowFormatString("<i>${index}</i>");
		ByteObjectAccessImpl access = new ByteObjectAccessImpl();
		access.setEnService(new EnCodeServiceImpl());
		access.setDeService(new DeCodeServiceImpl());

		String[] first = turn(access.objectToString(info), "_split_method=");
		int all = Integer.parseInt(find("/(\\d+)页", first[2]));
		assertTrue(all > 2);
		assertTrue(first[2], first[2].contains("<i>1</i><i>2</i><i>3</i>") && "1".equals(first[1]));
		String[] next = turn(first[0], "_split_method=next");
		assertTrue(next[2], next[2].contains("<i>4</i><i>5</i><i>6</i>") && "2".equals(next[1]));
		String[] jump = turn(next[0], "_split_method=jump&_split_aimPage=" + (all + 5));
		assertTrue(jump[2], String.valueOf(all).equals(jump[1]));
		String[] past = turn(jump[0], "_split_method=next"); // 末页之后仍是末页
		assertEquals(jump[1], past[1]);
		assertEquals(rows(jump[2]), rows(past[2]));
	}

	static String rows(String page) {
		return page.substring(0, page.indexOf("splitpage-bar"));
	}
}
