package com.velvivio.framework2.web.dynform.dao;

import java.util.Map;

public interface IDynformChildSaveDao {
	/**
	 * 此方法提供子表一对多插入的功能
	 * @param sql 插入语句
	 * @param mainKeyValue 主表关键字的值
	 * @param fieldMap 插入字段，其中key是字段名称，value是数据库字段类型
	 * @param record 前端提交的一条记录
	 */
	public void insertChildTable(String sql,String mainKeyValue, Map<String,String> fieldMap,Map record);
	/**
	 * 此方法提供子表记录更新的功能
	 * @param sql 更新语句
	 * @param keyValue 当前子表记录的关键字的值
	 * @param fieldMap 更新字段，其中key是字段名称，value是数据库字段类型
	 * @param record 前端提交的一条记录
	 */
	public void updateChildTable(String sql,String keyValue,Map<String,String> fieldMap,Map record);
}
