package com.velvivio.framework2.web.dynform.dao;

import com.ibatis.sqlmap.engine.mapping.sql.Sql;
import com.ibatis.sqlmap.engine.mapping.statement.SelectStatement;

/**
 * 记录查看的查询语句:以模板查询语句的设置和页面给出的SQL在运行时创建
 */
public class RecordViewStatement extends DynformSelectStatement{
	/**
	 * @param template 模板查询语句
	 * @param viewId 语句ID
	 * @param sql 页面给出的SQL
	 */
	public RecordViewStatement(SelectStatement template,String viewId,Sql sql){
		super(template,viewId,sql);
	}
}
