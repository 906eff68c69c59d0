/*
 * Runs the given SQL with the list's elements as positional JDBC arguments and returns the first
 * row as a column-to-value map. It returns null when no row matches, and any later rows are
 * ignored.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;

import java.util.List;
import java.util.Map;

/**
 * 记录查看:以页面给出的SQL(resultViewSql)和按序的参数(resultViewParam)取一条记录
 */
public class RecordViewDaoImpl extends BaseDaoJdbcSupport implements IRecordViewDao{

	public Map<String, Object> getRecordView(String sql, List params) {
		List<Map<String, Object>> list = super.getJdbcTemplate().queryForList(sql, params.toArray());
		if(list.isEmpty()){
			return null;
		}
		return list.get(0);
	}
}
