/*
 * Serializable accessors for the project id and project name of a workflow.
 */
package com.velvivio.framework2.web.params;

import java.io.Serializable;

/**
 * 工作流参数接口
 */
public interface Workflow extends Serializable {
	public String getProjectId();
	public String getProjectName();
}
