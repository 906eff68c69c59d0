/*
 * Unit test that runs the DAO's two write methods against a fake JDBC connection built from
 * dynamic proxies. It counts statements created and closed in the shared field open. The outputers
 * are lambdas that either do nothing or throw, and a chosen SQL string makes executeQuery fail.
 * The test covers a normal run, a failing outputer and a failing second query, and each must end
 * with every statement closed.
 */
package com.velvivio.framework2.demo.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.Test;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.datasource.SingleConnectionDataSource;

import com.velvivio.framework2.report.nonlinear.reading.IResultCollectOutputer;
import com.velvivio.framework2.report.nonlinear.reading.mult.IMultResultCollectOutputer;

/**
 * 非线性表格的查询:输出成功、输出失败或第二个查询失败时,所建的语句都关闭
 */
public class ShoujianReportDaoImplTest {
	/**
	 * Statements created minus statements closed, summed over every dao built in the test, so it
	 * must be 0 after each scenario.
	 */
	private int open;

	private Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { type }, handler);
	}

	/** 连接建的语句计入open,关闭时减去;执行failingSql时失败 */
	private ShoujianReportDaoImpl dao(final String failingSql) {
		Connection con = (Connection) proxy(Connection.class, (p, m, a) -> {
			if (!m.getName().equals("createStatement")) {
				// Every other Connection call returns false for boolean methods, since null cannot
				// be unboxed to boolean, and returns null for everything else.
				return m.getReturnType() == boolean.class ? false : null;
			}
			open++;
			return proxy(Statement.class, (sp, sm, sa) -> {
				if (sm.getName().equals("close")) {
					open--;
				} else if (sm.getName().equals("executeQuery") && sa[0].equals(failingSql)) {
					throw new SQLException("查询失败");
				}
				// executeQuery returns null, so the outputers receive null result sets, which the
				// lambdas ignore.
				return null;
			});
		});
		ShoujianReportDaoImpl dao = new ShoujianReportDaoImpl();
		// With suppressClose set to true, SingleConnectionDataSource hands out the same proxy each
		// time and keeps Spring from closing it.
		dao.setDataSource(new SingleConnectionDataSource(con, true));
		return dao;
	}

	@Test
	public void statementsClosed() throws Exception {
		IResultCollectOutputer outputer = (w, cc, rs) -> {};
		IMultResultCollectOutputer multOutputer = (w, cc, rs) -> {};
		// dao(null) never fails a query, because sa[0].equals(null) is always false for a non-null
		// SQL string.
		dao(null).writeSubTable(null, outputer, null);
		dao(null).writeSideBySide(null, multOutputer, null);
		assertEquals(0, open);
		try {
			dao(null).writeSubTable(null, (w, cc, rs) -> { throw new Exception("输出失败"); }, null);
			fail();
		} catch (DataAccessException e) {
			assertEquals(0, open);
		}
		try {
			// NAME_COUNT_SQL is the second query in writeSideBySide, so the first statement is
			// already open with its result when the failure happens.
			dao(ShoujianReportDaoImpl.NAME_COUNT_SQL).writeSideBySide(null, multOutputer, null);
			fail();
		} catch (DataAccessException e) {
			assertEquals(0, open);
		}
	}
}
