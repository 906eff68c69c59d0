/*
 * Requests the demo nonlinear tables over HTTP and checks the rendered HTML rows. In one table a
 * single result set is merged per shoujian with rowspan. In the other, two result sets are laid
 * side by side.
 */
package com.velvivio.framework2.report.nonlinear;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 演示的非线性表格:收件及其子表记录(单个结果集),子表记录与按证件名称的统计并列(两个结果集)
 */
public class NonlinearIT {
	static String table(String path) throws Exception {
		// Whitespace between tags is removed so the asserts can match row markup directly.
		return http(path, null).replaceAll(">\\s+<", "><");
	}

	/** 表头一行及rows行数据 */
	static void assertRows(int rows, String table) {
		// Splitting on <tr> yields one more piece than there are rows, hence minus one; 12 data
		// rows plus the header give 13.
		assertEquals(table, rows + 1, table.split("<tr>").length - 1);
	}

	@Test
	public void mergedRowsOfEachShoujian() throws Exception {
		String table = table("/shoujianNonlinear.action");
		assertRows(12, table);
		// The first shoujian has three sub rows, so its leading cells carry rowspan 3, and the
		// following rows start at the sub columns.
		assertTrue(table, table.contains("<tr><td rowspan=\"3\">1</td><td rowspan=\"3\">SJ-2008-001</td><td rowspan=\"3\">张三</td>"
				+ "<td>GT-0011</td><td>国有土地使用证</td></tr><tr><td>JT-0012</td><td>集体土地使用证</td></tr>"));
		assertTrue(table, table.contains("<tr><td rowspan=\"2\">2</td><td rowspan=\"2\">SJ-2008-002</td>"));
		assertTrue(table, table.contains("<tr><td rowspan=\"7\">3</td><td rowspan=\"7\">SJ-2008-003</td>"));
	}

	@Test
	public void twoResultSetsSideBySide() throws Exception {
		String table = table("/shoujianNonlinear!mult.action");
		assertRows(12, table);
		// Each left row is followed by the right-hand result set's certificate name and its count.
		assertTrue(table, table.contains("<td>GT-0011</td><td>国有土地使用证</td><td>国有土地使用证</td><td align=\"right\">1</td></tr>"));
		assertTrue(table, table.contains("<td>GT-0031</td><td>国有土地使用证</td><td>国有土地使用证</td><td align=\"right\">3</td></tr>"));
		// 右侧的行少于左侧时,最后一行合并至本收件结束
		assertTrue(table, table.contains("<td>JS-0033</td><td>集体土地所有证</td><td rowspan=\"4\">集体土地所有证</td>"
				+ "<td rowspan=\"4\" align=\"right\">1</td></tr><tr><td>JT-0032</td><td>集体土地使用证</td></tr>"));
	}
}
