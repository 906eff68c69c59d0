/*
 * Creates a platform workflow for a project and returns its IDs. The business ID and project name
 * are read from the PlatformWorkflow, and a project ID is generated when no usable one is given.
 * Workflow.create_WorkFlow is then called, and its event and process IDs are returned with the
 * project ID under the keys used by the params creator. An operation rule is also registered for
 * the event from the user's organ and user ID. uuidGenerator must be set before create meets a
 * blank project ID.
 */
package com.velvivio.framework2.platform.szyptimpl;

import com.velvivio.framework2.common.util.IUUIDGenerator;
import com.velvivio.framework2.platform.api.IPlatformUserinfo;
import com.velvivio.framework2.platform.api.IPlatformWorkflowCreator;
import com.velvivio.framework2.platform.support.PlatformWorkflow;
import com.velvivio.framework2.platform.support.PlatformWorkflowException;
import com.velvivio.toszypt.Workflow;
import com.szypt.Flat_Interface.System_Interface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数字平台的平台工作流创建器
 * 
 */
public class SzyptWorkflowCreatorImpl implements IPlatformWorkflowCreator {

	Log log = LogFactory.getLog(this.getClass());

	private IUUIDGenerator uuidGenerator;

	public void setUuidGenerator(IUUIDGenerator uuidGenerator) {
		this.uuidGenerator = uuidGenerator;
	}

	public Map<String, Object> create(PlatformWorkflow workflow,
			IPlatformUserinfo userinfo) throws PlatformWorkflowException {
		String businessID = (String) workflow.getParam("businessID");

		log.info(new StringBuilder().append("--->准备创建工作流: proId=").append(
				workflow.getProjectId()).append("; proName=").append(
				workflow.getProjectName()).append("; businessID=").append(
				businessID).toString());

		String proId = workflow.getProjectId();
		// Null, empty and the literal text "null" in any case all count as missing, so "NULL" also
		// gets a fresh ID.
		if (proId == null || proId.equals("") || proId.equalsIgnoreCase("null")) {
			proId = uuidGenerator.generate();
			log
					.info(new StringBuilder().append("传入的proid为NULL,创建之:")
							.append(proId).toString());
		}
		String proName = workflow.getProjectName();
		try {
			List workflowList = Workflow.create_WorkFlow(businessID, proName,
					proId);
			// The returned list holds the event ID at index 0 and the process ID at index 1.
			String processID = (String) workflowList.get(1);
			String eventID = (String) workflowList.get(0);

			Map<String, Object> resultMap = new HashMap<String, Object>();
			resultMap.put("processID", processID);
			resultMap.put("eventID", eventID);
			resultMap.put("proid", proId);

			// 为该业务创建操作规则
			Map map = new HashMap();
			map.put("check_dpt", userinfo.getOrganId());
			map.put("nigao_emp", userinfo.getUserId());
			System_Interface si = new System_Interface();
			si.makeRule(map, eventID, businessID);

			log.info(new StringBuilder().append("<---成功创建工作流: processID=")
					.append(processID).append("; eventID=").append(eventID)
					.toString());
			return resultMap;
		} catch (Exception e) {
			log.error(e.getMessage());
			throw new PlatformWorkflowException("创建工作流发现异常,请检查!");
		}
	}

}
