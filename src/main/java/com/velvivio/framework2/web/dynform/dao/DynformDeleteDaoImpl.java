/*
 * Deletes rows from a table named at call time by matching one key column against either a single
 * value or each value of an array in turn. It runs the statements through the JdbcTemplate
 * inherited from the base class.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementCallback;

public class DynformDeleteDaoImpl extends BaseDaoJdbcSupport implements IDynformDeleteDao{

	public void delete(String tableName, String key, String keyValue) {
		String sql = new StringBuffer()
			.append("delete from ")
			.append(tableName)
			.append(" where ")
			.append(key)
			.append("=?")
			.toString();
		super.getJdbcTemplate().update(sql, new Object[]{keyValue});
	}

	public void delete(String tableName, String key, final String[] keyValueArray) {
		String sql = new StringBuffer()
			.append("delete from ")
			.append(tableName)
			.append(" where ")
			.append(key)
			.append("=?")
			.toString();
		// One prepared statement is reused: the key is rebound and a separate update runs for each
		// value, so an empty array deletes nothing.
		super.getJdbcTemplate().execute(sql, new PreparedStatementCallback() {
			public Object doInPreparedStatement(PreparedStatement ps)
					throws SQLException, DataAccessException {
				for(String keyValue : keyValueArray){
					ps.setString(1, keyValue);
					ps.executeUpdate();
				}
				return null;
			}
		});
	}

}
