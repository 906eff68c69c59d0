/*
 * Writes single child-table rows over JDBC from a supplied SQL string. Insert binds a freshly
 * generated id first, the parent key second, then one value per `fieldMap` entry. Update binds the
 * field values first and the row key last. Each value is converted by `requestUtilor` according to
 * the field type in the map, then bound by its Java type. Values of an unhandled type are logged
 * and stored as null.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.common.util.IUUIDGenerator;
import com.velvivio.framework2.web.dynform.helper.IRequestUtilor;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementCreator;

public class DynformChildSaveDaoImpl extends BaseDaoJdbcSupport implements IDynformChildSaveDao{
	private IUUIDGenerator uuidGenerator;

	public void setUuidGenerator(IUUIDGenerator uuidGenerator) {
		this.uuidGenerator = uuidGenerator;
	}
	private IRequestUtilor requestUtilor;

	public void setRequestUtilor(IRequestUtilor requestUtilor) {
		this.requestUtilor = requestUtilor;
	}

	public void insertChildTable(String sql, String mainKeyValue,
			Map<String, String> fieldMap, Map record) {
		final String insert_sql=sql;
		// A new id is generated on each call, before the statement is prepared, so every inserted
		// row gets its own key.
		final String keyValue=uuidGenerator.generate();
		final String mkv=mainKeyValue;
		final Map<String,String> fm=fieldMap;
		final Map r=record;
		super.getJdbcTemplate().execute(
				new PreparedStatementCreator(){
					public PreparedStatement createPreparedStatement(Connection con)
							throws SQLException {
						return con.prepareStatement(insert_sql);
					}
				},
				new PreparedStatementCallback(){
					public Object doInPreparedStatement(PreparedStatement ps)
							throws SQLException, DataAccessException {
						ps.setString(1, keyValue);
						ps.setString(2, mkv);
						// Starts at 2 because placeholders 1 and 2 already hold the new id and the
						// parent key; with two fields, the fields bind to 3 and 4, so the SQL
						// needs four placeholders.
						int count=2;
						// The map's iteration order must match the placeholder order in the SQL,
						// since position is the only link between a field and its column.
						for (String fieldName: fm.keySet()){
							count++;
							String fieldType=fm.get(fieldName);
							Object obj=requestUtilor.getParameter(r, fieldName, fieldType);
							if(obj==null){
								// Null is bound through `setString` whatever the column type.
								ps.setString(count, null);
							}else if(obj instanceof String){
								ps.setString(count, (String)obj);
							}else if(obj instanceof Date){
								ps.setDate(count, (Date)obj);
							}else if(obj instanceof Integer){
								ps.setInt(count, (Integer)obj);
							}else if(obj instanceof Double){
								ps.setDouble(count, (Double)obj);
							}else{
								// The row is still written, with null in this column.
								log.error("不识别的数据库字段类型:"+obj.getClass());
								ps.setString(count, null);
							}
						}
						return ps.executeUpdate();
					}
				});
	}

	public void updateChildTable(String sql, String keyValue,
			Map<String, String> fieldMap, Map record) {
		final String update_sql=sql;
		final String kv=keyValue;
		final Map<String,String> fm=fieldMap;
		final Map r=record;
		super.getJdbcTemplate().execute(
				new PreparedStatementCreator(){
					public PreparedStatement createPreparedStatement(Connection con)
							throws SQLException {
						return con.prepareStatement(update_sql);
					}
				},
				new PreparedStatementCallback(){
					public Object doInPreparedStatement(PreparedStatement ps)
							throws SQLException, DataAccessException {
						// Starts at 0, so the fields take placeholders 1 to n.
						int count=0;
						for (String fieldName: fm.keySet()){
							count++;
							String fieldType=fm.get(fieldName);
							Object obj=requestUtilor.getParameter(r, fieldName, fieldType);
							if(obj==null){
								ps.setString(count, null);
							}else if(obj instanceof String){
								ps.setString(count, (String)obj);
							}else if(obj instanceof Date){
								ps.setDate(count, (Date)obj);
							}else if(obj instanceof Integer){
								ps.setInt(count, (Integer)obj);
							}else if(obj instanceof Double){
								ps.setDouble(count, (Double)obj);
							}else{
								log.error("不识别的数据库字段类型:"+obj.getClass());
								ps.setString(count, null);
							}
						}
						// The row key takes the last placeholder, after all n fields; with two
						// fields it binds to position 3, matching a trailing key condition in the
						// SQL.
						count++;
						ps.setString(count, kv);
						return ps.executeUpdate();
					}
				});
	}

}
