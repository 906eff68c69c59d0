/*
 * Creates iBATIS select statements at runtime from a template select statement. The public
 * constructor builds the statement ID from the template ID and the table name, and reuses the
 * template's SQL. The protected constructor copies the template's settings onto the new statement
 * and gives it its own result map.
 */
package com.velvivio.framework2.web.dynform.dao;

import com.ibatis.sqlmap.engine.mapping.result.AutoResultMap;
import com.ibatis.sqlmap.engine.mapping.result.ResultMap;
import com.ibatis.sqlmap.engine.mapping.sql.Sql;
import com.ibatis.sqlmap.engine.mapping.statement.SelectStatement;

/**
 * 以模板查询语句(dynform4select)为蓝本、在运行时创建的动态表单查询语句.<br>
 * 每张表一个语句,各有自己的自动结果映射,不同表的字段不会互相覆盖
 */
public class DynformSelectStatement extends SelectStatement{
	/**
	 * @param selectStatement 模板查询语句
	 * @param tableName 表名称
	 */
	public DynformSelectStatement(SelectStatement selectStatement,String tableName){
		this(selectStatement,DynformSelectStatementUtil.getDynformStatementId(selectStatement.getId(), tableName),selectStatement.getSql());
	}

	/**
	 * 复制模板语句的设置,换上新的语句ID和SQL
	 * @param template 模板查询语句
	 * @param id 语句ID
	 * @param sql SQL
	 */
	protected DynformSelectStatement(SelectStatement template,String id,Sql sql){
		setId(id);
		setSql(sql);
		setResource(template.getResource());
		setParameterMap(template.getParameterMap());
		setParameterClass(template.getParameterClass());
		setResultSetType(template.getResultSetType());
		setFetchSize(template.getFetchSize());
		setTimeout(template.getTimeout());
		setSqlMapClient(template.getSqlMapClient());
		ResultMap templateMap = template.getResultMap();
		// Each statement gets a fresh auto result map built on the template map's delegate, with
		// its ID suffixed by "-AutoResultMap". This way, columns learned for one table never leak
		// into another table's statement.
		AutoResultMap resultMap = new AutoResultMap(templateMap.getDelegate(),false);
		resultMap.setId(id + "-AutoResultMap");
		resultMap.setResultClass(templateMap.getResultClass());
		resultMap.setResource(template.getResource());
		setResultMap(resultMap);
	}
}
