/*
 * Prepares a JDBC statement from the SQL text of a SqlTemp. No values are bound here, so a
 * callback such as SqlTempPreparedStatementCallback has to fill the placeholders before the
 * statement runs.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.web.dynform.helper.SqlTemp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.springframework.jdbc.core.PreparedStatementCreator;

/**
 * SqlTempPreparedStatementCreator.
 
 */
class SqlTempPreparedStatementCreator implements PreparedStatementCreator{
	private SqlTemp sqlTemp;
	/**
	 * Constructor.
	 * @param sqlTemp SQLTEMP组织数据
	 */
	public SqlTempPreparedStatementCreator(SqlTemp sqlTemp){
		this.sqlTemp = sqlTemp;
	}
	public PreparedStatement createPreparedStatement(Connection con)
			throws SQLException {
		return con.prepareStatement(sqlTemp.getSql());
	}

}
