package com.velvivio.framework2.web.view.linkage;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

/**
 * 联动下拉框:页面上的省、市、地区,选定省份后由LinkageServerAction给出其城市
 */
public class LinkageIT {
	static JsonNode options(String parentId, String value) throws Exception {
		return new ObjectMapper().readTree(http("/linkageServer.action",
				"beanName=cityOptionsBuilder&parentId=" + parentId + "&param=" + value)).get("optionList");
	}

	@Test
	public void pageShowsTheChosenValuesAndTheServerGivesChildOptions() throws Exception {
		String page = http("/taglibList.action?forward=linkage&provinceId=320000&cityId=320100", null);
		assertTrue(page, page.contains("<option value=\"320000\" selected=\"selected\">江苏省</option>"));
		assertTrue(page, page.contains("<option value=\"320100\" selected=\"selected\">南京市</option>"));
		assertTrue(page, page.contains("<option value=\"320102\">玄武区</option>"));
		assertTrue(page, page.contains("_sendToLinkageServer_city2"));

		JsonNode cities = options("province", "330000");
		assertEquals(1, cities.size());
		assertEquals("杭州市", cities.get(0).get("text").asText());
		assertEquals("330100", cities.get(0).get("value").asText());
		assertEquals("亭湖区", options("city", "320900").get(0).get("text").asText());
		assertEquals(0, options("area", "320902").size()); // 地区没有下级
	}
}
