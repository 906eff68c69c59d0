package com.velvivio.framework2.web.dynform.dao;

public interface IDynformDeleteDao {
	/**
	 * 表单删除方法
	 * @param tableName  数据表的表名称
	 * @param key  数据表对应此表关联条件的内容
	 * @param keyValue 数据表对应此表关联条件的内容的值
	 */
	public void delete(final String tableName,final String key,final String keyValue);
	/**
	 * 表单删除方法
	 * @param tableName  数据表的表名称
	 * @param key  数据表对应此表关联条件的内容
	 * @param keyValueArray 数据表对应此表关联条件的内容值的数组
	 */
	public void delete(final String tableName,final String key,final String[] keyValueArray);
}
