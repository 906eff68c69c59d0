package com.velvivio.framework2.web.dynform.dao;

import com.ibatis.sqlmap.engine.mapping.statement.MappedStatement;
import com.ibatis.sqlmap.engine.mapping.statement.SelectStatement;

/**
 * 每张DynformTable主控表都会对应一个
 * ibatis的查询语句，通过动态拼接SQL语句方式实现表单字段的解释
 */
public class DynformSelectStatementUtil {
	/**
	 * 以给定的select语句为模板创建一个动态表单专用的查询语句
	 * @param selectStatement 模板查询语句
	 * @param tableName 表名称
	 * @return 动态表单专用的查询语句
	 */
	public static MappedStatement createDynformStatement(MappedStatement selectStatement,String tableName){
		return new DynformSelectStatement((SelectStatement)selectStatement,tableName);
	}
	/**
	 * 获得特定动态表单实例的查询语句ID
	 * @param selectStatementId 模板查询语句ID
	 * @param tableName 表名称
	 * @return 查询语句ID
	 */
	public static String getDynformStatementId(String selectStatementId,String tableName){
		StringBuffer sb=new StringBuffer();
		sb.append("__")
		.append(selectStatementId)
		.append("__")
		.append(tableName);
		return sb.toString();
	}
}
