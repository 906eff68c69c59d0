/*
 * Workflow record with a project id and name fixed at construction, plus a mutable map of platform
 * parameters.
 */
package com.velvivio.framework2.platform.support;

import com.velvivio.framework2.web.params.Workflow;

import java.util.HashMap;
import java.util.Map;

/**
 * 平台工作流信息:办件标识、办件名称及平台参数
 */
public class PlatformWorkflow implements Workflow {
	private String projectId;
	private String projectName;
	private Map<String, Object> params = new HashMap<String, Object>();

	public PlatformWorkflow(String projectId, String projectName) {
		this.projectId = projectId;
		this.projectName = projectName;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	/**
	 * 加入平台参数
	 */
	public void putAll(Map<String, Object> platformParams) {
		// A null map is ignored. Keys that are already present are overwritten by the new values.
		if (platformParams != null)
			params.putAll(platformParams);
	}

	public Object getParam(String key) {
		return params.get(key);
	}
}
