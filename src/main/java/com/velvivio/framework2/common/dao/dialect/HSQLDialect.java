/*
 * Paging dialect for HSQLDB that inserts a limit clause right after the first "select" keyword,
 * which it finds case-insensitively.
 */
package com.velvivio.framework2.common.dao.dialect;

/**
 * HSQLDB的分页方言: select limit offset length ...
 */
public class HSQLDialect implements Dialect {

	public boolean supportsLimit() {
		return true;
	}

	/**
	 * Placeholder form, where the +6 skips the six letters of "select": "select a from t" becomes
	 * "select limit ? ? a from t" with an offset, or "select top ? a from t" without one.
	 */
	public String getLimitString(String sql, boolean hasOffset) {
		return new StringBuffer(sql.length() + 10).append(sql).insert(
				sql.toLowerCase().indexOf("select") + 6,
				hasOffset ? " limit ? ?" : " top ?").toString();
	}

	/**
	 * Literal form: an offset of 10 and a limit of 5 turn "select a from t" into "select limit 10
	 * 5 a from t".
	 */
	public String getLimitString(String sql, int offset, int limit) {
		return new StringBuffer(sql.length() + 20).append(sql).insert(
				sql.toLowerCase().indexOf("select") + 6,
				" limit " + offset + " " + limit).toString();
	}
}
