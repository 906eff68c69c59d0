/*
 * Saves dynamic-form data by asking the injected table-structure helper for a SqlTemp and running
 * it through the JdbcTemplate with a statement creator and a callback built from that SqlTemp. A
 * one-to-one child table is first counted by its foreign key, so that the helper builds an insert
 * when no row exists and an update otherwise. Both methods return the SqlTemp's key value, or null
 * when the helper returns none.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.web.dynform.entity.ClientRequest;
import com.velvivio.framework2.web.dynform.entity.TableStruct;
import com.velvivio.framework2.web.dynform.helper.ITableStructUtilor;
import com.velvivio.framework2.web.dynform.helper.SqlTemp;

public class DynformSaveDaoImpl extends BaseDaoJdbcSupport implements IDynformSaveDao{

	/**
	 * Must be set through the setter before either save method runs, since both methods call it.
	 */
	private ITableStructUtilor tableStructUtilor;

	public void setTableStructUtilor(ITableStructUtilor tableStructUtilor) {
		this.tableStructUtilor = tableStructUtilor;
	}

	public String saveMainTable(String id, String keyValue, TableStruct ts,
			ClientRequest request) {
		SqlTemp st=tableStructUtilor.getMainTableSqlTemp(id, keyValue, ts, request);
		log.info("saveMainTable-SqlTemp:"+st);
		if(st!=null){
			super.getJdbcTemplate().execute(new SqlTempPreparedStatementCreator(st),
					new SqlTempPreparedStatementCallback(st));
			return st.getKeyValue();
		}else{
			return null;
		}

	}

	public String saveChildOne2One(String id, String keyValue, TableStruct ts,
			ClientRequest request) {
		int rows=super.getJdbcTemplate().queryForInt(
				new StringBuffer()
				.append("select count(*) from ")
				.append(ts.getTableName())
				.append(" where ")
				.append(ts.getForeignKey())
				.append("=?")
				.toString(),
				new Object[]{keyValue});
		SqlTemp st=null;
		if(rows==0){
			st=tableStructUtilor.getChildOne2OneInsertSqlTemp(id, keyValue, ts, request);
		}else{
			st=tableStructUtilor.getChildOne2OneUpdateSqlTemp(id, keyValue, ts, request);
		}
		log.info("saveChildOne2One-SqlTemp:"+st);
		if(st!=null){
			super.getJdbcTemplate().execute(new SqlTempPreparedStatementCreator(st),
					new SqlTempPreparedStatementCallback(st));
			return st.getKeyValue();
		}else{
			return null;
		}

	}

}
