/*
 * Stand-in for the szypt platform SDK's com.szypt.Flat_Interface.System_Interface (the SDK is not served):
 * role controls of the signed-in employee for the requested business, and the operation rules
 * of an event kept in the platform table WORKFLOW of the app database.
 */
package com.szypt.Flat_Interface;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.szypt.common.Constants;
import com.szypt.common.Operator;
import com.szypt.model.Public_Helper;
import com.szypt.model.vo.pf.business.VO_BUSINESS_PARAM;
import com.szypt.web.Web_Public_Helper;

public class System_Interface {

	public List getRolControl_Work(HttpServletRequest request, VO_BUSINESS_PARAM param) throws Exception {
		if (param == null) {
			param = new VO_BUSINESS_PARAM();
			param.setBusinessID(request.getParameter("businessID"));
			param.setModuleID(request.getParameter("moduleID"));
		}
		Operator operator = (Operator) request.getSession().getAttribute(Constants.USER_KEY);
		return new Web_Public_Helper().getRoleControlList(operator == null ? null : operator.getEmpId(), param);
	}

	public void makeRule(Map map, String eventID, String businessID) {
		for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Public_Helper.getJdbcTemplate().update(
					"insert into WORKFLOW(EVENT_ID,BUSS_ID,RULE_NAME,RULE_VALUE) values(?,?,?,?)",
					new Object[] { eventID, businessID, entry.getKey(), entry.getValue() });
		}
	}
}
