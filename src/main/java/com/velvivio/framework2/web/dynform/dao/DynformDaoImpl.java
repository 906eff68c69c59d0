/*
 * Reads dynamic form records through iBatis. Each table gets its own mapped statement id, formed
 * as `__dynform4select__<table>`, which is registered lazily from the `dynform4select` template on
 * first use. Queries pass a map holding `keyValue`, `tableName`, `key` and, when given, `fields`.
 * Record views register a statement named `<form>_view_<id>` from caller-supplied SQL in the same
 * way. Registration happens only when the client is an `ExtendedSqlMapClient` and takes place
 * under a lock on its delegate.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapException;
import com.ibatis.sqlmap.engine.impl.ExtendedSqlMapClient;
import com.ibatis.sqlmap.engine.impl.SqlMapExecutorDelegate;
import com.ibatis.sqlmap.engine.mapping.sql.Sql;
import com.ibatis.sqlmap.engine.mapping.sql.simple.SimpleDynamicSql;
import com.ibatis.sqlmap.engine.mapping.statement.SelectStatement;
import com.velvivio.framework2.common.dao.ibatis.BaseDaoiBatisSupport;
import com.velvivio.framework2.web.view.splitpage.access.SplitParam;
import com.velvivio.framework2.web.view.splitpage.access.simple.SplitParamImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynformDaoImpl extends BaseDaoiBatisSupport implements IDynformDao{
	/**
	 * Template statement id; it must exist in the iBatis configuration, because both prepare
	 * methods read it to build new statements.
	 */
	private final String IBATIS_SELECT_ID="dynform4select";

	public List<Map> getChildOne2MoreRecords(String tableName,
			String foreignKey, String keyValue,String fields) {
		Map map=new HashMap();
		map.put("keyValue", keyValue);
		map.put("tableName", tableName);
		map.put("key", foreignKey);
		// The `fields` entry is added only when non-null, so the statement sees no such key
		// otherwise.
		if(fields!=null){
			map.put("fields", fields);
		}
		// Registration must come before the query, or the table-specific statement id would be
		// unknown.
		prepareDynformQuery(tableName);
		List<Map> list=super.getSqlMapClientTemplate().queryForList(DynformSelectStatementUtil.getDynformStatementId(IBATIS_SELECT_ID, tableName), map);
		return list;
	}

	public Map getChildOne2OneRecord(String tableName, String foreignKey,
			String keyValue,String fields) {
		Map map=new HashMap();
		map.put("keyValue", keyValue);
		map.put("tableName", tableName);
		map.put("key", foreignKey);
		if(fields!=null){
			map.put("fields", fields);
		}
		prepareDynformQuery(tableName);
		Map r=(Map)super.getSqlMapClientTemplate().queryForObject(DynformSelectStatementUtil.getDynformStatementId(IBATIS_SELECT_ID, tableName), map);
		return r;
	}
	public Map getMainTableRecord(String tableName, String key, String keyValue,
			String fields) {
		Map map=new HashMap();
		map.put("keyValue", keyValue);
		map.put("tableName", tableName);
		map.put("key", key);
		if(fields!=null){
			map.put("fields", fields);
		}
		prepareDynformQuery(tableName);
		Map r=(Map)super.getSqlMapClientTemplate().queryForObject(DynformSelectStatementUtil.getDynformStatementId(IBATIS_SELECT_ID, tableName), map);
		return r;
	}
	/**
	 * 准备查询SQL语句，
	 * <br>如果ibatis配置中不存在该动态表单的查询语句，则以dynform4select为模板创建一个查询语句，
	 * 添加到ibatis配置中
	 * @param tableName 动态表单主表名称
	 */
	protected void prepareDynformQuery(String tableName){
		String tableQuery=DynformSelectStatementUtil.getDynformStatementId(IBATIS_SELECT_ID, tableName);

        SqlMapClient sqlMapClient = this.getSqlMapClientTemplate().getSqlMapClient();

    	// With any other client type nothing is registered, and the query depends on the statement
    	// already being configured.
    	if (sqlMapClient instanceof ExtendedSqlMapClient) {
            SqlMapExecutorDelegate delegate = ((ExtendedSqlMapClient) sqlMapClient).getDelegate();
    		// Locking the shared delegate makes the check and the add one step, so concurrent
    		// first calls for a table register its statement only once.
    		synchronized(delegate){
    			try{
    				// `getMappedStatement` throws `SqlMapException` for an unknown id, and that
    				// exception is what triggers registration; table `T_ORDER` checks
    				// `__dynform4select__T_ORDER`.
    				delegate.getMappedStatement(tableQuery);
    			}catch(SqlMapException e){
    				delegate.addMappedStatement(DynformSelectStatementUtil.createDynformStatement(delegate.getMappedStatement(IBATIS_SELECT_ID), tableName));
    			}
    		}
    	}
	}

	protected void prepareRecordViewQuery(String dynformName,String id,String sqlString,String viewId){

		SqlMapClient sqlMapClient = this.getSqlMapClientTemplate().getSqlMapClient();

    	if (sqlMapClient instanceof ExtendedSqlMapClient) {
            SqlMapExecutorDelegate delegate = ((ExtendedSqlMapClient) sqlMapClient).getDelegate();
    		// The `Sql` object is built on every call, even when the view statement already exists
    		// and it goes unused.
    		Sql sql=new SimpleDynamicSql(delegate,sqlString);
    		synchronized(delegate){
    			try{
    				delegate.getMappedStatement(viewId);
    			}catch(SqlMapException e){
    				// Once registered, the first SQL for a view id stays in effect; a later call
    				// with the same name and id but different SQL does not change it.
    				delegate.addMappedStatement(new RecordViewStatement((SelectStatement)delegate.getMappedStatement(IBATIS_SELECT_ID), viewId, sql));
    			}
    		}
    	}
	}

	public SplitParam getOne2MoreSplitParam(String tableName, String foreignKey, String keyValue, String fields) {
		SplitParamImpl sp=new SplitParamImpl();
		prepareDynformQuery(tableName);
		// No query runs here; the statement id and parameter map are handed to the paging layer to
		// execute.
		sp.setQueryString(DynformSelectStatementUtil.getDynformStatementId(IBATIS_SELECT_ID, tableName));
		HashMap map=new HashMap();
		map.put("keyValue", keyValue);
		map.put("tableName", tableName);
		map.put("key", foreignKey);
		if(fields!=null){
			map.put("fields", fields);
		}
		sp.setQueryParam(map);
		return sp;
	}
	public Map getRecordView(String dynformName, String id, String sql,
			Map params) {
		// For example, form `order` with id `7` gives the statement id `order_view_7`.
		String viewId=new StringBuffer().append(dynformName).append("_view_").append(id).toString();
		prepareRecordViewQuery(dynformName, id, sql, viewId);
		Object o=super.getSqlMapClientTemplate().queryForObject(viewId, params);
		return (Map)o;
	}
	/**
	 * Runs any configured statement id directly, with no dynamic registration.
	 */
	public Object queryForObject(String selectId, Object params) {
		return super.getSqlMapClientTemplate().queryForObject(selectId, params);
	}

}
