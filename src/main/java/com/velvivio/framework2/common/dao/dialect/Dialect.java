package com.velvivio.framework2.common.dao.dialect;

/**
 * 根据不同的dialect（如:MySQL, Oracle）,用来构造分页查询语句<p>
 * 主要是为了分页时使用<p>
 */
public interface Dialect {
	/**
	 * 当前方言是否支持使用limit
	 * @return
	 */
	boolean supportsLimit();
	/**
	 * 使用limit 查询
	 * @param sql 查询语句
	 * @param hasOffset 是否有偏移
	 * @return
	 */
	String getLimitString(String sql, boolean hasOffset);
	
	/**
	 * 使用limit 查询
	 * @param sql 查询语句
	 * @param offset 起始位置
	 * @param limit 最多记录数
	 * @return
	 */
	String getLimitString(String sql, int offset, int limit);
}
