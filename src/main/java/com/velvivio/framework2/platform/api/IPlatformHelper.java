package com.velvivio.framework2.platform.api;

import com.velvivio.framework2.platform.support.Organ;

import java.util.Map;

/**
 * 平台帮助工具接口,其中包含与外部平台交互及相关的辅助处理方法
 *
 */
public interface IPlatformHelper {
	/**
	 * 获取业务的工作流信息
	 * @param platformParams 平台下传的参数
	 * @return 工作流信息
	 * @throws Exception 异常
	 */
	public abstract String getBusinessWorkflowInfo(
			Map<String, Object> platformParams) throws Exception;

	/**
	 * 根据组织机构标识获取组织机构
	 * @param organId 组织机构标识
	 * @return 组织机构
	 */
	public abstract Organ getOrgan(String organId);

	/**
	 * 获得根组织机构
	 * @return 根组织机构
	 * @throws Exception 异常
	 */
	public abstract Organ getOrganRoot() throws Exception;
	
	/**
	 * 删除办件
	 * @param projectKeyIds
	 */
	public void delete(String[] projectKeyIds);

}
