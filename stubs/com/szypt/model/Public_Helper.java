/*
 * Stand-in for the szypt platform SDK's com.szypt.model.Public_Helper (the SDK is not served):
 * reads a platform record (VO_<TABLE>) by its ID from the platform tables of the app database
 * (schema-platform.sql), filling the VO's set<COLUMN> setters.
 */
package com.szypt.model;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

import com.velvivio.framework2.common.Container;

public class Public_Helper {

	/** 平台表所在的数据库(应用的dataSource) */
	public static JdbcTemplate getJdbcTemplate() {
		return new JdbcTemplate((DataSource) Container.getBean("dataSource"));
	}

	public Object querySingle(final Object vo) throws Exception {
		final Class<?> type = vo.getClass();
		String table = type.getSimpleName().substring("VO_".length());
		Object id = type.getMethod("getID").invoke(vo);
		List<?> list = getJdbcTemplate().query("select * from " + table + " where ID=?", new Object[] { id },
				new RowMapper() {
					public Object mapRow(ResultSet rs, int row) throws SQLException {
						try {
							Object result = type.newInstance();
							ResultSetMetaData md = rs.getMetaData();
							for (int i = 1; i <= md.getColumnCount(); i++) {
								for (Method m : type.getMethods()) {
									if (m.getName().equalsIgnoreCase("set" + md.getColumnName(i))) {
										Object value = rs.getObject(i);
										m.invoke(result, m.getParameterTypes()[0] == String.class && value != null ? value.toString() : value);
									}
								}
							}
							return result;
						} catch (Exception e) {
							throw new SQLException(e.toString());
						}
					}
				});
		return list.isEmpty() ? null : list.get(0);
	}
}
