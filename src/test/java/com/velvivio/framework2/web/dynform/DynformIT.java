/*
 * Exercises the sample dynamic form end to end: a main table, a one-to-one extension table and a
 * one-to-many item table. The helpers pull values out of the rendered page. find returns a
 * pattern's first group, input reads a field's value from the Ext config, hidden reads the struct
 * and key hidden fields, and itemRows fetches item rows through ListIT.rows. Every save must post
 * back the hidden struct fields together with values named table.COLUMN, so the tests first render
 * the form and then echo its hidden fields.
 */
package com.velvivio.framework2.web.dynform;

import static com.velvivio.framework2.WebClient.form;
import static com.velvivio.framework2.WebClient.http;
import static com.velvivio.framework2.web.view.jsp.ListIT.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.velvivio.framework2.WebClient;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 动态表单示例(申请单:主表DF_APPLY,一对一DF_APPLY_EXT,一对多DF_APPLY_ITEM)
 */
public class DynformIT {
	static final String FORM = "/dynform/applyForm.action";

	/**
	 * Fails with the whole page as the message when the pattern is absent, so a caller always gets
	 * group one.
	 */
	static String find(String regex, String page) {
		Matcher m = Pattern.compile(regex).matcher(page);
		assertTrue(page, m.find());
		return m.group(1);
	}

	/** 表单中输入框的值 */
	static String input(String page, String name) {
		// The field name is quoted because it contains a dot. The lazy match cannot cross a
		// closing brace, so it stays inside the one field's object literal.
		return find("name:\"" + Pattern.quote(name) + "\"[^}]*?,value:\"([^\"]*)\"", page);
	}

	/** dynform标签放入表单的隐藏域(表结构、主键等) */
	static String hidden(String page, String id) {
		// The id and the name are the same string here. For table ids the value is a long hex
		// string, which the tests post back unchanged.
		return find("id:\"" + id + "\",name:\"" + id + "\",value:\"([^\"]*)\"", page);
	}

	/** 新建申请单:保存主表及一对一子表,返回保存后的页面 */
	static String create(String title) throws Exception {
		// The blank form is rendered first because the save must post back its hidden struct
		// fields.
		String page = http(FORM, "");
		// An empty dynformKeyValue asks for an insert. applyItem is sent empty, and the item table
		// is still listed in dynformTableIds.
		return http(FORM, form("method", "save", "dynformTableIds", "apply,applyExt,applyItem", "dynformKeyValue", "",
				"dynformListenerBeanId", "applyDynformListener", "apply", hidden(page, "apply"), "applyExt",
				hidden(page, "applyExt"), "applyItem", "", "apply.TITLE", title, "apply.APPLICANT", "李四",
				"apply.AMOUNT", "12.5", "apply.APPLY_DATE", "2026-12-01", "applyExt.PHONE", "123"));
	}

	/** 明细列表(ui:list)的行:"名称 数量"到主键,按名称排序 */
	static Map<String, String> itemRows(String page) throws Exception {
		// The TreeMap sorts the keys as strings in Unicode order, so assertions can compare the
		// keySet text whatever order the grid returns. This is why the desk row, 桌子, sorts before
		// the computer row, 电脑.
		Map<String, String> items = new TreeMap<String, String>();
		// Only the page at offset 0 is read, which is at most three rows because ListIT.rows asks
		// for limit 3.
		for (JsonNode row : rows(page, "applyItems", 0).get("rows"))
			items.put(row.get("ITEM_NAME").asText() + " " + row.get("QUANTITY").asText(), row.get("ID").asText());
		return items;
	}

	@Test
	public void formRendersTableStructsAndRecordValues() throws Exception {
		// Posting only the key of a seeded record renders that record with its values.
		String page = http(FORM, form("dynformKeyValue", "apply001"));
		assertEquals("apply,applyExt,applyItem", hidden(page, "dynformTableIds"));
		for (String id : new String[] { "apply", "applyExt", "applyItem" })
			assertTrue(hidden(page, id).matches("[0-9A-F]{100,}"));
		assertEquals("办公设备采购申请", input(page, "apply.TITLE"));
		assertEquals("2008-05-12", input(page, "apply.APPLY_DATE"));
		assertEquals("南京市鼓楼区中山路1号", input(page, "applyExt.ADDRESS"));
		assertEquals("[打印机 2, 扫描仪 1]", itemRows(page).keySet().toString());
		// 明细列表的保存、删除工具条提交隐藏域applyItem中的表结构
		assertTrue(page, page.contains("childTableValues:Ext.encode(rows),childTableStructInfo:Ext.getCmp(\"applyItem\").getValue()}")
				&& page.contains("childTableValues:keys.join(\";\"),childTableStructInfo:Ext.getCmp(\"applyItem\").getValue()}"));
	}

	@Test
	public void saveInsertsUnderNewKeyThenUpdates() throws Exception {
		String page = create("新申请");
		assertTrue(page, page.contains("数据添加成功!"));
		String key = hidden(page, "dynformKeyValue");
		// After the insert, the new 32-character key is in the page's dynformKeyValue hidden
		// field.
		assertEquals(32, key.length());
		assertEquals("新申请", input(page, "apply.TITLE"));
		assertEquals("123", input(page, "applyExt.PHONE"));

		// The Ajax save posts only some fields. The reload below shows that fields left out, such
		// as APPLICANT and PHONE, keep their stored values.
		String answer = http(FORM, form("method", "saveAsAjax", "dynformTableIds", "apply,applyExt,applyItem",
				"dynformKeyValue", key, "apply", hidden(page, "apply"), "applyExt", hidden(page, "applyExt"),
				"applyItem", hidden(page, "applyItem"), "apply.TITLE", "改过的申请", "applyExt.ADDRESS", "北京"));
		assertTrue(answer, answer.contains("\"success\":true") && answer.contains("数据保存成功!"));
		page = http(FORM, form("dynformKeyValue", key));
		assertEquals("改过的申请", input(page, "apply.TITLE"));
		assertEquals("李四", input(page, "apply.APPLICANT"));
		assertEquals("北京", input(page, "applyExt.ADDRESS"));
		assertEquals("123", input(page, "applyExt.PHONE"));
	}

	@Test
	public void newRecordWithoutListenerGetsItsWorkflow() throws Exception {
		// 未指定监听器(空,或dynform标签默认的空实现)时,新记录由保存创建平台工作流
		for (String listener : new String[] { "", "defaultDynformListener" }) {
			// Each listener value gets its own signed-in session.
			WebClient session = new WebClient();
			String page = session.signIn("zhangsan", FORM);
			// Exactly one EVENTPROJREF row must refer to the key of the record just saved.
			page = session.post(FORM, form("method", "save", "businessID", "buss_plan", "dynformTableIds", "apply,applyExt",
					"dynformKeyValue", "", "dynformListenerBeanId", listener, "apply", hidden(page, "apply"), "applyExt",
					hidden(page, "applyExt"), "apply.TITLE", "流程申请", "_PROJECT_NAME_EXPRESSION", "?的流程 apply.TITLE"));
			assertEquals(listener, 1, WebClient.count("from EVENTPROJREF where PRO_ID='" + hidden(page, "dynformKeyValue") + "'"));
		}
	}

	@Test
	public void formcheckAnswersTheListenersVerdict() throws Exception {
		// formcheck only asks the listener to validate. A blank title and a negative amount each
		// add a message ending in a semicolon, and success is false.
		String answer = http("/dynform/applyForm!formcheck.action", form("dynformListenerBeanId", "applyDynformListener",
				"apply.TITLE", " ", "apply.AMOUNT", "-5"));
		assertTrue(answer, answer.contains("\"success\":false") && answer.contains("申请标题不能为空;申请金额不能为负数;"));
		answer = http("/dynform/applyForm!formcheck.action", form("dynformListenerBeanId", "applyDynformListener",
				"apply.TITLE", "采购"));
		// When nothing is wrong, the answer is only the success flag.
		assertEquals("{\"success\":true}", answer);
	}

	@Test
	public void childRowsAreSavedUpdatedAndDeleted() throws Exception {
		String page = create("明细申请");
		String key = hidden(page, "dynformKeyValue");
		String items = hidden(page, "applyItem");
		// Rows with an empty ID are inserted under the form's key. QUANTITY is accepted both as a
		// number and as a string.
		http(FORM, form("method", "saveChildTable", "dynformKeyValue", key, "childTableStructInfo", items,
				"childTableValues", "[{\"ID\":\"\",\"ITEM_NAME\":\"电脑\",\"QUANTITY\":3},{\"ID\":\"\",\"ITEM_NAME\":\"桌子\",\"QUANTITY\":\"4\"}]"));
		page = http(FORM, form("dynformKeyValue", key));
		Map<String, String> rows = itemRows(page);
		assertEquals("[桌子 4, 电脑 3]", rows.keySet().toString());
		String pc = rows.get("电脑 3"), desk = rows.get("桌子 4");

		// A row that carries an existing ID updates that row, and the other row stays as it was.
		http(FORM, form("method", "saveChildTable", "dynformKeyValue", key, "childTableStructInfo", items,
				"childTableValues", "[{\"ID\":\"" + pc + "\",\"ITEM_NAME\":\"笔记本电脑\",\"QUANTITY\":5}]"));
		assertEquals("[桌子 4, 笔记本电脑 5]", itemRows(http(FORM, form("dynformKeyValue", key))).keySet().toString());

		// Deletion takes the row keys joined by semicolons and needs no form key.
		http(FORM, form("method", "deleteChildTable", "childTableStructInfo", items, "childTableValues", pc + ";" + desk));
		assertTrue(itemRows(http(FORM, form("dynformKeyValue", key))).isEmpty());
	}

	@Test
	public void queryTagsPutTheirResultsOnThePage() throws Exception {
		// The expected texts are computed from the seeded record: two items with three pieces in
		// all, and one application by its applicant totalling 5600.50.
		String page = http(FORM, form("dynformKeyValue", "apply001"));
		assertTrue(page, page.contains("<p id=\"summary\">明细2项,共3件</p>"));
		assertTrue(page, page.contains("<p id=\"stat\">张三共有1份申请,金额合计5600.50</p>"));
		assertTrue(page, page.contains("id=\"selfPath\" href=\"applyForm.action?dynformKeyValue=apply001\""));
		assertTrue(page, page.contains("<div class=\"sameApplicant\">办公设备采购申请: "));
		assertTrue(page, page.contains("<div class=\"applyList\"><a href=\"applyForm.action?dynformKeyValue=apply001\">办公设备采购申请</a> 张三</div>"));
	}
}
