package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.web.dynform.entity.TableStruct;

/**
 * 获取数据库中表结构信息的数据持久层的接口.
 *
 */
public interface ITableStructDao {
	/**
	 * 获取指定表的表结构
	 * @param tableName 数据库中的表名
	 * @param key 主表主键
	 * @param foreignKey 外键
	 * @return 指定的表的结构信息
	 */
	public TableStruct getTableStruct(String tableName,String key,String foreignKey);
}
