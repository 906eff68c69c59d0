/*
 * Runs three fixed SQL queries over the SHOUJIAN and SHOUJIAN_SUB tables through the inherited
 * JdbcTemplate. getSubCountList maps the per-name counts into Record objects. The two write
 * methods open statements on a connection that Spring supplies, hand the open result sets to the
 * caller's outputer, which writes the table to the Writer, and close their statements in finally
 * whether the outputer returns or throws. A failing query or outputer inside the try is rethrown
 * as DataRetrievalFailureException.
 */
package com.velvivio.framework2.demo.dao;

import com.velvivio.framework2.common.dao.jdbc.BaseDaoJdbcSupport;
import com.velvivio.framework2.report.chart.extend.Record;
import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.reading.IResultCollectOutputer;
import com.velvivio.framework2.report.nonlinear.reading.mult.IMultResultCollectOutputer;

import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.springframework.dao.DataAccessException;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.JdbcUtils;

/**
 * 收件统计的DAO实现
 */
public class ShoujianReportDaoImpl extends BaseDaoJdbcSupport implements IShoujianReportDao {
	/** 收件及子表记录,按收件、证件编号排序 */
	static final String SUB_SQL = "SELECT S.ID SJ_ID, S.CODE, S.APPLICANT, B.ID SUB_ID, B.LAND_CODE, B.LAND_NAME"
			+ " FROM SHOUJIAN S JOIN SHOUJIAN_SUB B ON B.SJ_ID=S.ID ORDER BY S.CODE, S.ID, B.LAND_CODE";
	/** 各收件按证件名称统计的子表记录数,与SUB_SQL同序 */
	static final String NAME_COUNT_SQL = "SELECT S.CODE, S.ID SJ_ID, S.ID || B.LAND_NAME NAME_KEY, B.LAND_NAME, COUNT(*) SUB_COUNT"
			+ " FROM SHOUJIAN S JOIN SHOUJIAN_SUB B ON B.SJ_ID=S.ID GROUP BY S.CODE, S.ID, B.LAND_NAME ORDER BY S.CODE, S.ID, B.LAND_NAME";
	/** 按证件名称统计的子表记录数 */
	static final String COUNT_SQL = "SELECT LAND_NAME, COUNT(*) SUB_COUNT FROM SHOUJIAN_SUB GROUP BY LAND_NAME ORDER BY LAND_NAME";

	public List<Record> getSubCountList() {
		return getJdbcTemplate().query(COUNT_SQL, new RowMapper() {
			public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
				// Each result row becomes one Record built from null, the LAND_NAME and the
				// SUB_COUNT, and the list keeps COUNT_SQL's LAND_NAME order.
				return new Record(null, rs.getString("LAND_NAME"), rs.getInt("SUB_COUNT"));
			}
		});
	}

	public void writeSubTable(final Writer out, final IResultCollectOutputer outputer, final ColumnCollect ccHead) {
		getJdbcTemplate().execute(new ConnectionCallback() {
			public Object doInConnection(Connection con) throws SQLException, DataAccessException {
				Statement st = con.createStatement();
				try {
					// The result set is only readable while the statement is open, so the outputer
					// must consume it before this callback returns. Closing the statement in
					// finally also closes this result set.
					ResultSet rs = st.executeQuery(SUB_SQL);
					// Whatever the outputer throws, checked or not, is caught below and wrapped,
					// so callers only see Spring's DataAccessException hierarchy.
					outputer.execute(out, ccHead, rs);
				} catch (Exception e) {
					throw new DataRetrievalFailureException("非线性表格输出失败", e);
				} finally {
					JdbcUtils.closeStatement(st);
				}
				return null;
			}
		});
	}

	public void writeSideBySide(final Writer out, final IMultResultCollectOutputer outputer, final ColumnCollect[] ccHeadArray) {
		getJdbcTemplate().execute(new ConnectionCallback() {
			public Object doInConnection(Connection con) throws SQLException, DataAccessException {
				Statement st1 = con.createStatement();
				// Two statements are needed because both result sets must stay open together. A
				// single statement would close its first result set when it ran the second query.
				Statement st2 = con.createStatement();
				try {
					ResultSet rs1 = st1.executeQuery(SUB_SQL);
					ResultSet rs2 = st2.executeQuery(NAME_COUNT_SQL);
					// Both queries sort by CODE and then by shoujian ID first, so the outputer can
					// walk the two result sets in step, one shoujian at a time.
					outputer.execute(out, ccHeadArray, new Object[] { rs1, rs2 });
				} catch (Exception e) {
					throw new DataRetrievalFailureException("非线性表格输出失败", e);
				} finally {
					// Both statements are closed even when the second query fails after the first
					// one has already produced a result set.
					JdbcUtils.closeStatement(st1);
					JdbcUtils.closeStatement(st2);
				}
				return null;
			}
		});
	}
}
