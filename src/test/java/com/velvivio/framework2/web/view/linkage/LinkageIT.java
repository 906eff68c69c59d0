/*
 * Tests linked select boxes. The page renders the province, city and area options with the chosen
 * values selected. The linkage server answers the child options of a given parent value.
 * LinkageScriptCreatorImpl must keep function numbering consistent when many scripts are made at
 * the same time.
 */
package com.velvivio.framework2.web.view.linkage;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.velvivio.framework2.web.view.linkage.script.LinkageScriptCreatorImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * 联动下拉框:页面上的省、市、地区,选定省份后由LinkageServerAction给出其城市
 */
public class LinkageIT {
	/**
	 * Asks the server, through the cityOptionsBuilder bean, for the options under the given parent
	 * value, and returns the optionList array. Each entry has a text and a value.
	 */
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

	/** 同时生成的各组脚本:一组中的函数名带同一个序号,各组的序号不同 */
	@Test
	public void scriptsMadeAtOnceKeepTheirFunctionNames() throws Exception {
		final LinkageScriptCreatorImpl creator = new LinkageScriptCreatorImpl();
		final HashMap<String, Linkage> map = new HashMap<String, Linkage>();
		// Three linkages are chained by parentId: province has no parent, city hangs on province,
		// and area hangs on city. Each input id is the linkage id plus Id.
		for (String[] l : new String[][] { { "province", null }, { "city", "province" }, { "area", "city" } }) {
			Linkage linkage = new Linkage();
			linkage.setId(l[0]);
			linkage.setInputId(l[0] + "Id");
			linkage.setParentId(l[1]);
			map.put(l[0], linkage);
		}
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<String>> scripts = new ArrayList<Future<String>>();
		// 2000 scripts are made on 4 threads that share the one creator and the one map, so the
		// numbering runs concurrently.
		for (int i = 0; i < 2000; i++) {
			scripts.add(pool.submit(() -> creator.toScript(map, "cityOptionsBuilder")));
		}
		Set<String> all = new HashSet<String>();
		for (Future<String> script : scripts) {
			Set<String> counts = new HashSet<String>();
			// Every run of digits between two underscores counts as a sequence number. For
			// example, a name containing _12_ gives 12.
			for (Matcher m = Pattern.compile("_(\\d+)_").matcher(script.get()); m.find();) {
				counts.add(m.group(1));
			}
			// Within one script, all the sequence numbers found must be the same.
			assertEquals(script.get(), 1, counts.size());
			all.addAll(counts);
		}
		pool.shutdown();
		// Across the scripts, all 2000 numbers must be different, so no number is used twice by
		// concurrent calls.
		assertEquals(2000, all.size());
	}
}
