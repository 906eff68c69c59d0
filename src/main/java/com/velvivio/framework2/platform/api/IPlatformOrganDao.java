package com.velvivio.framework2.platform.api;

import com.velvivio.framework2.platform.support.Organ;

import java.util.List;

/**
 * 用于在组织机构管理树中获得机构信息的数据访问层,用户要具体实现该接口
 *
 */
public interface IPlatformOrganDao {
	/**
	 * 根据组织机构标识获得相应的机构对象
	 * @param id 组织机构标识
	 */
	public abstract Organ getOrgan(String id);

	/**
	 * 根据父机构标识获得它的所有的直接下级机构或人员对象
	 * @param id 组织机构标识
	 */
	public abstract List<Organ> getChildren(String id);

	/**
	 * 获得平台的顶级机构
	 */
	public abstract Organ getRootOrgan();
}
