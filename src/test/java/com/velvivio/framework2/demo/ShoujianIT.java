/*
 * Integration tests that post forms to the running shoujian and shoujian2 actions and check the
 * returned HTML against the seed rows sj001, sj002 and sj003. Each request goes through http, so
 * no session carries over between calls, and every page must answer 200, including the validation
 * and rollback pages. The save test changes sj002 and restores it with direct SQL at the end,
 * because other tests read those rows.
 */
package com.velvivio.framework2.demo;

import static com.velvivio.framework2.WebClient.form;
import static com.velvivio.framework2.WebClient.http;
import static com.velvivio.framework2.WebClient.update;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 收件演示:显示、保存(validateSave,之后还原所改的种子数据)、删除子表后事务回滚(TranException)、子表分页
 */
public class ShoujianIT {
	@Test
	public void enterShowsShoujianAndSubRows() throws Exception {
		// A known id shows its fields and sub rows with apply type 1 selected. An unknown id gives
		// the not-found message.
		String page = http("/shoujian!enter.action", form("id", "sj001"));
		assertTrue(page, page.contains("value=\"SJ-2008-001\"") && page.contains("value=\"sub0012\"")
				&& page.contains("集体土地使用证") && page.contains("<option value=\"1\" selected=\"selected\">初始登记"));
		page = http("/shoujian!enter.action", form("id", "none"));
		assertTrue(page, page.contains("未找到收件记录(id=none)"));
	}

	@Test
	public void saveUpdatesAndInsertsSubRows() throws Exception {
		// Index 0 carries the id sub0021, so it updates that row. Index 1 has no id, so it is
		// inserted as a new sub row.
		String page = http("/shoujian!save.action", form("id", "sj002", "shoujian.id", "sj002", "shoujian.code", "SJ-2008-002B",
				"shoujian.applyType", "3", "shoujianSubList[0].id", "sub0021", "shoujianSubList[0].sjId", "sj002",
				"shoujianSubList[0].landName", "国有土地使用证(换)", "shoujianSubList[1].sjId", "sj002",
				"shoujianSubList[1].landName", "新增土地证", "shoujianSubList[1].landCode", "N-002"));
		assertTrue(page, page.contains("提交的数据保存成功!"));
		page = http("/shoujian!enter.action", form("id", "sj002"));
		// 集体土地所有证 belongs to a sub row that was not in the form, so the save leaves rows it was
		// not given in place.
		assertTrue(page, page.contains("SJ-2008-002B") && page.contains("国有土地使用证(换)") && page.contains("新增土地证")
				&& page.contains("集体土地所有证"));

		// An empty code and an empty land name fail validation with both messages. The code saved
		// earlier is still there afterwards, so nothing was written.
		page = http("/shoujian!save.action", form("id", "sj002", "shoujian.id", "sj002", "shoujian.code", "",
				"shoujianSubList[0].id", "sub0021", "shoujianSubList[0].landName", ""));
		assertTrue(page, page.contains("编号不能为空!") && page.contains("子表中第1条记录 土地权属证件名称不可为空!"));
		assertTrue(http("/shoujian!enter.action", form("id", "sj002")).contains("SJ-2008-002B"));

		// 还原sj002的种子数据:非线性表格、图表和Excel的IT读它们
		update("update SHOUJIAN set CODE='SJ-2008-002',APPLICANT='李四',APPLY_TYPE='2',RECEIVE_DATE='2008-06-03' where ID='sj002'",
				"update SHOUJIAN_SUB set LAND_NAME='国有土地使用证',LAND_CODE='GT-0021' where ID='sub0021'",
				"delete from SHOUJIAN_SUB where SJ_ID='sj002' and LAND_CODE='N-002'");
	}

	@Test
	public void deleteIsRolledBack() throws Exception {
		// Without subIdArray the action asks for a selection and deletes nothing.
		String page = http("/shoujian!delete.action", form("id", "sj001"));
		assertTrue(page, page.contains("请选择需要删除的子表记录!"));
		// Repeating subIdArray sends two ids. The action reports a rollback, and both rows are
		// still present afterwards.
		page = http("/shoujian!delete.action", form("id", "sj001", "subIdArray", "sub0011", "subIdArray", "sub0013"));
		assertTrue(page, page.contains("事务已回滚"));
		page = http("/shoujian!enter.action", form("id", "sj001"));
		assertTrue(page, page.contains("value=\"sub0011\"") && page.contains("value=\"sub0013\""));
		assertFalse(page.contains("删除成功"));
	}

	@Test
	public void subRowsArePaged() throws Exception {
		// The first page of sj003 shows rows up to sub0035 but not sub0036, and the count element
		// shows 7.
		String page = http("/shoujian2!enter.action", form("id", "sj003"));
		assertTrue(page, page.contains("value=\"SJ-2008-003\"") && page.contains("value=\"sub0035\"")
				&& !page.contains("sub0036") && page.contains("splitpage-count\">7<"));
		// The page carries its paging state as an upper-case hex string in _split_info. Posting it
		// back to splitpage.action with _split_method=next gives page 2.
		Matcher m = Pattern.compile("_split_info\" value=\"([0-9A-F]+)\"").matcher(page);
		assertTrue(page, m.find());
		page = http("/splitpage.action", form("_split_info", m.group(1), "_split_method", "next"));
		assertTrue(page, page.contains("value=\"sub0036\"") && page.contains("value=\"sub0037\"")
				&& !page.contains("sub0035") && page.contains("splitpage-current\">2<"));
	}
}
