/*
 * Binds each value held by a SqlTemp to a prepared statement, in iteration order, and runs it as
 * an update. The statement's placeholders must line up with those values, as when
 * SqlTempPreparedStatementCreator prepares it from the same SqlTemp's SQL.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.web.dynform.helper.SqlTemp;

import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementCallback;

/**
 * PrepareStatement数据执行程序(命令模式).
 * 
 */
class SqlTempPreparedStatementCallback implements PreparedStatementCallback {
	private SqlTemp sqlTemp;
	Log log = LogFactory.getLog(this.getClass());
	/**
	 * Constructor.
	 * @param sqlTemp SqlTemp对象
	 */
	public SqlTempPreparedStatementCallback(SqlTemp sqlTemp){
		this.sqlTemp = sqlTemp;
	}
	public Object doInPreparedStatement(PreparedStatement ps)
			throws SQLException, DataAccessException {
		Object obj;
		Iterator it = sqlTemp.iterator();
		int count = 0;
		while(it.hasNext()){
			// JDBC parameter indexes start at 1, so the counter is raised before use and the first
			// value goes to index 1.
			count++;
			obj = it.next();
			if(obj instanceof String){
				ps.setString(count, (String)obj);
			}
			else if(obj instanceof Date){
				ps.setDate(count, (Date)obj);
			}
			else if(obj instanceof Integer){
				ps.setInt(count, (Integer)obj);
			}
			else if(obj instanceof Double){
				ps.setDouble(count, (Double)obj);
			}
			else{
				// Any other type is logged and bound as SQL NULL, so every placeholder still gets
				// a value.
				log.error("不识别的数据库字段类型:"+obj.getClass());
				ps.setString(count, null);
			}
		}
		// Returns the boxed row count from executeUpdate.
		return ps.executeUpdate();
	}

}
