package com.velvivio.framework2.web.business;

import com.velvivio.framework2.web.params.Workflow;

/**
 * 开始创建工作流
 */
public interface IWorkflowCreator {
	/**
	 * 由配置信息创建工作流步骤
	 * @param wf 工作流配置信息
	 */
	public void create(final Workflow wf) throws Exception;
}
