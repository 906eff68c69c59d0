/*
 * Stand-in for com.velvivio.toszypt.Workflow, the bridge to the szypt platform's workflow (not served):
 * creates the event task and process of a project in the platform tables of the app database
 * and reads a project id back from its event id.
 */
package com.velvivio.toszypt;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;

import com.szypt.model.Public_Helper;

public class Workflow {

	/**
	 * @return [eventID, processID]
	 */
	public static List create_WorkFlow(String businessID, String proName, String proId) throws Exception {
		JdbcTemplate jdbc = Public_Helper.getJdbcTemplate();
		if (jdbc.queryForInt("select count(*) from BUSINESS where ID=?", new Object[] { businessID }) == 0) {
			throw new Exception("平台中没有业务: " + businessID);
		}
		String eventID = UUID.randomUUID().toString().replace("-", "");
		String processID = UUID.randomUUID().toString().replace("-", "");
		Timestamp now = new Timestamp(System.currentTimeMillis());
		jdbc.update("insert into EVENT_TASK(ID,TITLE,BUSS_ID,CREATE_DATE) values(?,?,?,?)",
				new Object[] { eventID, proName, businessID, now });
		jdbc.update("insert into PROCESS(ID,EVENT_ID,BUSS_ID,CREATE_DATE) values(?,?,?,?)",
				new Object[] { processID, eventID, businessID, now });
		jdbc.update("insert into EVENTPROJREF(EVENT_ID,PRO_ID) values(?,?)", new Object[] { eventID, proId });
		List list = new ArrayList();
		list.add(eventID);
		list.add(processID);
		return list;
	}

	public static String getProIDFromPlatform(String eventID) throws Exception {
		List list = Public_Helper.getJdbcTemplate().queryForList(
				"select PRO_ID from EVENTPROJREF where EVENT_ID=?", new Object[] { eventID }, String.class);
		if (list.isEmpty()) {
			throw new Exception("平台中没有事件: " + eventID);
		}
		return (String) list.get(0);
	}
}
