/*
 * Gives JDBC DAOs shared helpers on top of Spring's JdbcTemplate. It builds count and paged SQL
 * around a caller's query, runs the count, and reads or writes BLOB and CLOB columns through the
 * injected LobHandler. Paged SQL is left to the injected Dialect, and every LOB method needs
 * lobHandler set first. Both LOB update methods bind the LOB to placeholder 1 and the key to
 * placeholder 2, so their SQL must use that order.
 */
package com.velvivio.framework2.common.dao.jdbc;

import com.velvivio.framework2.common.dao.dialect.Dialect;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.LobRetrievalFailureException;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.core.support.AbstractLobStreamingResultSetExtractor;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.jdbc.object.MappingSqlQuery;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;
import org.springframework.util.FileCopyUtils;

/**
 * 基于Jdbc的基类Dao
 * 
 */
public abstract class BaseDaoJdbcSupport extends JdbcDaoSupport {
	/**
	 * Named after the runtime class, so entries show the concrete subclass; the LOB methods log
	 * through the inherited logger field instead.
	 */
	protected Log log = LogFactory.getLog(getClass());
	/**
	 * Read only by the two getSplitSql overloads, so it must be injected before either is called.
	 */
	protected Dialect dialect; // 方言
	/**
	 * Shared by all four LOB methods and stays null until setLobHandler runs.
	 */
	protected LobHandler lobHandler; // 二进制和clob类型的数据

	/**
	 * 通过IoC容器注入不同数据库的分页方言
	 * 
	 * @param dialect
	 *            分页方言
	 */
	public void setDialect(Dialect dialect) {
		this.dialect = dialect;
	}

	/**
	 * 设置LobHandler
	 * 
	 * @param handler
	 */
	public void setLobHandler(LobHandler handler) {
		this.lobHandler = handler;
	}

	/**
	 * 针对不同的数据库，构造获取表的总条数的sql
	 * 
	 * @param originalSql
	 *            sql语句
	 * @return 符合数据库的sql语句
	 */
	protected String getCountSql(String originalSql) {
		// 总数与排序无关,而HSQLDB不接受子查询中的order by
		int order = originalSql.toLowerCase().lastIndexOf(" order by ");
		// The match is found in a lower-cased copy but cut from the original text, and only when
		// some text comes before it and no ')' follows it, so an ORDER BY inside a trailing
		// subquery is kept; for example "select * from a order by id" becomes "select count(*)
		// from (select * from a) t".
		if (order > 0 && originalSql.indexOf(')', order) < 0) {
			originalSql = originalSql.substring(0, order);
		}
		// Wrapping the whole query instead of rewriting its select list makes grouped or distinct
		// queries count result rows rather than base rows.
		return new StringBuffer().append("select count(*) from (").append(
				originalSql).append(") t").toString();
	}

	/**
	 * 针对不同的数据库，构造获取分页的sql
	 * 
	 * @param originalSql
	 *            原始sql
	 * @param start
	 *            第几条记录
	 * @param length
	 *            每页显示的最大记录数
	 * @return 匹配数据库的sql语句
	 */
	protected String getSplitSql(String originalSql, int start, int length) {
		// start and length pass to the dialect unchanged, and the dialect alone decides the vendor
		// syntax.
		return dialect.getLimitString(originalSql, start, length);
	}

	/**
	 * 针对不同的数据库，构造获取分页的sql
	 * 
	 * @param originalSql
	 *            原始sql语句
	 * @return 匹配数据库的sql语句
	 */
	protected String getSplitSql(String originalSql) {
		// The true flag is handed to the dialect as is; what it means is decided by the Dialect
		// implementation.
		return dialect.getLimitString(originalSql, true);
	}

	/**
	 * 获取表的总记录条数
	 * 
	 * @param sqlQuery
	 *            查询对象
	 * @param params
	 *            参数
	 * @return 表的总记录条数
	 * @throws Exception
	 */
	public long getObjectTotal(MappingSqlQuery sqlQuery, Object[] params)
			throws Exception {
		// Only the query's SQL text is reused, so params must match the placeholders that remain
		// in the wrapped count query.
		String originalSql = sqlQuery.getSql();
		return getObjectTotal(originalSql, params);
	}

	/**
	 * 获取表的总记录条数
	 * 
	 * @param originalSql
	 *            原始sql语句
	 * @param params
	 *            参数
	 * @return 表的总记录条数
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private long getObjectTotal(String originalSql, Object[] params)
			throws Exception {
		String sql = getCountSql(originalSql);
		// queryForLong needs exactly one row with one column, which a count(*) query always
		// returns.
		return getJdbcTemplate().queryForLong(sql, params);

	}

	/**
	 * 修改blob字段
	 * 
	 * @param sql
	 *            原有数据库sql
	 * @param keyValue
	 *            主键值
	 * @param contentStream
	 *            文件流
	 * @param contentLength
	 *            文件流长度
	 */
	public void updateBlobContent(String sql, final String keyValue,
			final InputStream contentStream, final int contentLength) {
		logger.debug("update content");
		try {
			// The callback takes lobHandler, which supplies the LobCreator, runs the update and
			// closes the creator afterwards.
			getJdbcTemplate().execute(sql,
					new AbstractLobCreatingPreparedStatementCallback(
							lobHandler) {
						protected void setValues(PreparedStatement ps,
								LobCreator lobCreator) throws SQLException {
							// contentLength goes to the driver as the stream length, so it should
							// equal the number of bytes contentStream yields.
							lobCreator.setBlobAsBinaryStream(ps, 1,
									contentStream, contentLength);
							ps.setString(2, keyValue);
						}
					});
		} catch (RuntimeException re) {
			logger.warn("update content fail");
			// Rethrown after the warning so callers still see the original failure.
			throw re;
		}
	}

	/**
	 * 获取blob字段
	 * 
	 * @param sql
	 *            数据库sql
	 * @param keyValue
	 *            主键值
	 * @param contentStream
	 *            文件流
	 * @throws DataAccessException
	 */
	public void getBlobContent(String sql, final String keyValue,
			final OutputStream contentStream) throws DataAccessException {
		// keyValue is the only bind parameter, so the SQL must take one placeholder and select the
		// BLOB as its first column.
		getJdbcTemplate().query(sql, new String[] { keyValue },
				new AbstractLobStreamingResultSetExtractor() {
					protected void handleNoRowFound()
							throws LobRetrievalFailureException {
						// No matching row is reported as a size mismatch, expected 1 and actual 0,
						// with the key in the message.
						throw new IncorrectResultSizeDataAccessException(
								"blobContent with id '" + keyValue
										+ "' not found in database", 1, 0);
					}

					public void streamData(ResultSet rs) throws SQLException,
							IOException {
						InputStream is = lobHandler.getBlobAsBinaryStream(rs, 1);
						// A NULL BLOB column gives no stream, so nothing is written; otherwise
						// FileCopyUtils.copy also closes both streams, and contentStream cannot be
						// written to after this call.
						if (is != null) {
							FileCopyUtils.copy(is, contentStream);
						}
					}
				});

	}

	/**
	 * 查找clob字段
	 * 
	 * @param sql
	 *            数据库sql
	 * @param params
	 *            参数
	 * @return string类型的clob
	 */
	public String getClobAsString(String sql, Object[] params) {
		try {
			return (String) super.getJdbcTemplate().query(sql, params,
					new ResultSetExtractor() {
						public Object extractData(ResultSet rs)
								throws SQLException, DataAccessException {
							// Only the first row's first column is read; no row gives null, and so
							// does a NULL CLOB.
							if (rs.next()) {
								return lobHandler.getClobAsString(rs, 1);
							}
							return null;
						}
					});
		} catch (RuntimeException re) {
			logger.warn("finding service by primary key failed", re);
			throw re;
		}
	}

	/**
	 * 更新clob
	 * 
	 * @param sql
	 *            数据库sql
	 * @param keyValue
	 *            实体主键
	 * @param text
	 *            字符串
	 */
	public void updateClobAsString(String sql, final String keyValue,
			final String text) {
		try {

			getJdbcTemplate().execute(sql,
					new AbstractLobCreatingPreparedStatementCallback(
							lobHandler) {
						protected void setValues(PreparedStatement ps,
								LobCreator lobCreator) throws SQLException {
							// Same placeholder order as updateBlobContent: the text at 1 and the
							// key at 2.
							lobCreator.setClobAsString(ps, 1, text);
							ps.setString(2, keyValue);
						}
					});
		} catch (RuntimeException re) {
			throw re;
		}
	}

}
