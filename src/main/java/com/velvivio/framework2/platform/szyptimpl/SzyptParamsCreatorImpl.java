/*
 * Builds the map of platform control parameters from an HTTP request. Each of seven known request
 * parameters is copied only when present, so an absent parameter leaves no key. The project key
 * "proid" comes from the request or, failing that, is looked up from the event ID through
 * Workflow. A failed lookup is logged and leaves the key out. getProjectKey gives callers the name
 * of that key.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.platform.api.IPlatformParamsCreator;
import com.velvivio.toszypt.Workflow;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数字平台的参数格式化控制器
 * 
 */
public class SzyptParamsCreatorImpl implements IPlatformParamsCreator {

	Log log = LogFactory.getLog(this.getClass());

	public Map<String, Object> create(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		String businessID = request.getParameter("businessID");
		String moduleID = request.getParameter("moduleID");
		String menuID = request.getParameter("menuID");
		String processID = request.getParameter("processID");
		String eventID = request.getParameter("eventID");
		String proid = request.getParameter("proid");
		String regioncode = request.getParameter("regioncode");

		if(businessID != null)
		map.put("businessID", businessID);
		if(moduleID != null)
		map.put("moduleID", moduleID);
		if(menuID != null)
		map.put("menuID", menuID);
		if(processID != null)
		map.put("processID", processID);
		if(eventID != null)
		map.put("eventID", eventID);
		// A request "proid" wins, and the lookup runs only when it is absent and an event ID
		// exists. With neither of them the map has no "proid" entry.
		if (proid != null)
			map.put("proid", proid);
		else if (eventID != null) {
			try {
				proid = Workflow.getProIDFromPlatform(eventID);
				map.put("proid", proid);
			} catch (Exception e) {
				e.printStackTrace();
				log.error("无法成功获取项目主键!");
			}
		}

		if (regioncode != null)
			map.put("regioncode", regioncode);

		log.info(new StringBuilder("===得到的平台控制参数:").append(map).toString());
		return map;
	}

	/**
	 * Must match the key written into the map by create, so callers can read the project ID back
	 * from it.
	 */
	public String getProjectKey() {
		return "proid";
	}

}
