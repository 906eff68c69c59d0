/*
 * Tests the editable grid pages. rows loads one page of a grid's data the way the page's store
 * would ask for it. The tests check paging, rows written by an FTL template, data fetched from a
 * URL, and the save and delete actions that the toolbars call. DynformIT also uses rows to read
 * item rows.
 */
package com.velvivio.framework2.web.view.jsp;

import static com.velvivio.framework2.WebClient.http;
import static com.velvivio.framework2.web.view.splitpage.SplitpageIT.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLEncoder;

import org.junit.Test;

/**
 * 可编辑列表:TaglibAction的列表页面,每页数据由Splitpage2Action给出,工具条提交到TaglibAction
 */
public class ListIT {
	/**
	 * Jackson mapper shared by the tests for parsing the JSON answers.
	 */
	static final ObjectMapper JSON = new ObjectMapper();

	/**
	 * Cuts the grid's store config out of the page, between its container div and its renderTo,
	 * and pulls out the hex split info and the access bean id. It posts those with start and
	 * limit=3 to the paging action and returns the parsed JSON. For example, start 3 asks for the
	 * second page of three rows.
	 */
	public static JsonNode rows(String page, String grid, int start) throws Exception {
		String store = page.substring(page.indexOf("<div id=\"" + grid + "_ct\""), page.indexOf("renderTo:\"" + grid + "_ct\""));
		String params = "start=" + start + "&limit=3&splitInfo=" + find("splitInfo:\"([0-9A-F]+)\"", store)
				+ "&accessBeanId=" + find("accessBeanId:\"(\\w+)\"", store);
		// Grids written through an FTL template also carry ftlConfigInfo, which must be sent as
		// well.
		if (store.contains("ftlConfigInfo")) {
			params += "&ftlConfigInfo=" + find("ftlConfigInfo:\"([0-9A-F]+)\"", store);
		}
		return JSON.readTree(http("/splitpage2.action", params));
	}

	@Test
	public void gridRowsOfAPage() throws Exception {
		String page = http("/taglibList.action?forward=list", null);
		// Two pages are read from offsets 0 and 3, and their first rows must differ.
		JsonNode first = rows(page, "grid", 0), second = rows(page, "grid", 3);
		assertTrue(first.toString(), first.get("totalCount").asInt() > 3);
		assertEquals(3, first.get("rows").size());
		assertEquals("320100", first.get("rows").get(0).get("cityId").asText());
		assertNotEquals(first.get("rows").get(0).get("cityId"), second.get("rows").get(0).get("cityId"));
		// FTL模板输出的行:城市名称加省份
		JsonNode ftl = rows(page, "cityFtl", 0).get("rows").get(0);
		assertEquals("南京市(320000)", ftl.get("cityName").asText());
		// url取得的数据
		JsonNode array = JSON.readTree(http("/taglibList!executeDatas.action", null)).get("array");
		assertTrue(array.toString(), array.size() > 0 && "320000".equals(array.get(0).get("provinceId").asText()));
	}

	@Test
	public void saveAndDeleteFromTheGridToolbars() throws Exception {
		String page = http("/taglibList.action?forward=list", null);
		// The page must contain the save URL and the errorIds parameter that the toolbars post.
		assertTrue(page.contains("taglibList!save.action") && page.contains("params[\"errorIds\"]"));
		JsonNode saved = JSON.readTree(http("/taglibList!save.action",
				"cityList[0].cityId=320200&cityList[0].cityName=" + URLEncoder.encode("无锡", "UTF-8")));
		assertTrue(saved.toString(), saved.get("success").asBoolean());
		assertEquals("记录保存成功!", saved.get("messageBox").get("msg").asText());
		// Delete takes the ids joined by commas in errorIds and answers with a message box.
		JsonNode deleted = JSON.readTree(http("/taglibList!delete.action", "errorIds=320100,320200"));
		assertTrue(deleted.get("success").asBoolean());
		assertEquals("记录删除成功!", deleted.get("messageBox").get("msg").asText());
	}
}
