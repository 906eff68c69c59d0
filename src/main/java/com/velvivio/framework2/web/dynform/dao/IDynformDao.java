/*
 * Declares read access to dynamic-form tables: a main record or a one-to-one child record as a
 * map, one-to-many child records as a list or as a paging object, and a lookup of one object by
 * select id.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.web.view.splitpage.access.SplitParam;

import java.util.List;
import java.util.Map;

public interface IDynformDao {

	/**
	 * 此方法提供主表记录查询或获得的方法
	 * @param fields 多个字段用逗号隔开
	 */
	public Map getMainTableRecord(String tableName,String key,String keyValue,String fields);
	/**
	 * 此方法提供子表一对一记录查询或获得的方法
	 * @param fields 多个字段用逗号隔开
	 */
	public Map getChildOne2OneRecord(String tableName,String key,String keyValue,String fields);
	/**
	 * 此方法提供子表一对多记录查询或获得的方法
	 * @param fields 多个字段用逗号隔开
	 */
	public List<Map> getChildOne2MoreRecords(String tableName,String key,String keyValue,String fields);
	/**
	 * 返回子表分页对象，和getChildOne2MoreRecords功能相同
	 * @param fields 多个字段用逗号隔开
	 */
	public SplitParam getOne2MoreSplitParam(String tableName,String key,String keyValue,String fields);

	public Object queryForObject(String selectId,Object params);
}
