/*
 * Abstract iBatis DAO base built on Spring's SqlMapClientTemplate, giving each subclass a logger
 * named after its runtime class and a generic row count.
 */
package com.velvivio.framework2.common.dao.ibatis;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 基于iBatis的基类Dao
 */
public abstract class BaseDaoiBatisSupport extends SqlMapClientDaoSupport {
	protected Log log = LogFactory.getLog(getClass());

	/**
	 * 获取查询语句结果的总条数
	 * 
	 * @param statementName
	 *            ibatis查询语句的id
	 * @param parameterObject
	 *            参数
	 * @return 总条数
	 */
	public long getObjectTotal(String statementName, Object parameterObject) {
		// The total is the size of the full list the statement returns, so every matching row is
		// fetched to count it.
		return getSqlMapClientTemplate().queryForList(statementName, parameterObject).size();
	}
}
