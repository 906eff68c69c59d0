package com.velvivio.framework2.platform.api;

import com.velvivio.framework2.platform.support.PlatformWorkflow;
import com.velvivio.framework2.platform.support.PlatformWorkflowException;

import java.util.Map;

/**
 * 平台工作流信息创建接口。客户端子模块需要对该接口进行具体实现,并通过Spring的依赖注入对BeanID
 * 为"platformTemplate"的PlatformTemplate类的workflowCreator属性进行赋值
 */
public interface IPlatformWorkflowCreator {

	/**
	 * 创建平台工作流信息并录入平台的工作流数据库后返回平台下传的KEY与值的映射表
	 * @param workflow 需要由子模块填充的工作流信息表单
	 * @param userinfo 用户信息表单
     * @return
	 */
	public Map<String, Object> create(PlatformWorkflow workflow, IPlatformUserinfo userinfo) throws PlatformWorkflowException;
}
