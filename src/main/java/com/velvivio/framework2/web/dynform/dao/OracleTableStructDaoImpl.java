/*
 * Reads the column names and data types of one table from Oracle's USER_TAB_COLS view and packs
 * them, with the given key and foreign key, into a TableStruct. The table name is bound as a
 * parameter and compared exactly, so it must match the stored case. Oracle stores unquoted names
 * in upper case.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.web.dynform.entity.Field;
import com.velvivio.framework2.web.dynform.entity.TableStruct;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * 针对Oracle数据库的"获取表结构"接口实现.
 *
 */
public class OracleTableStructDaoImpl extends BaseDaoJdbcSupport implements ITableStructDao {
	/**
	 * 从指定的表中获取表结构需要的字段信息,注意表名的大小写。
	 * @param tableName 数据库中的表名
	 * @param key 主表主键
	 * @param foreignKey 外键
	 * @return 指定的表的结构信息
	 */
	public TableStruct getTableStruct(final String tableName, final String key,final String foreignKey) {
		
		TableStruct ts = (TableStruct)super.getJdbcTemplate().query(
				new StringBuffer()
					.append("select COLUMN_NAME,DATA_TYPE")
					.append(" from USER_TAB_COLS where TABLE_NAME=?")
					.toString()
				,
				new Object[]{tableName}
				,
				new ResultSetExtractor(){
					public Object extractData(ResultSet rs)
							throws SQLException, DataAccessException {
						// The struct is built before the row loop, so an unknown table yields a
						// TableStruct with no fields rather than null.
						TableStruct ts = new TableStruct(tableName,key,foreignKey);
						while(rs.next()){
							String name = rs.getString(1);
							String type = rs.getString(2);
							Field field = new Field(name,type);
							// Fields are added in the order the rows come back, and the query has
							// no ORDER BY.
							ts.addField(field);
						}
						return ts;
					}
				});
		return ts;
	}
}
