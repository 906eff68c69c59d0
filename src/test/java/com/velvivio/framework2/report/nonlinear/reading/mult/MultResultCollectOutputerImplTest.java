/*
 * Runs MultResultCollectOutputerImpl over two live result sets from an in-memory HSQLDB table and
 * compares the HTML rows it writes. Each set is grouped first by K, then by V. The second set's
 * columns are numbered after the first set's.
 */
package com.velvivio.framework2.report.nonlinear.reading.mult;

import static org.junit.Assert.assertEquals;

import com.velvivio.framework2.report.nonlinear.Column;
import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.access.ResultCollectReaderImpl;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.Test;

/**
 * 多个结果集并列:某个结果集为空或先读完时,其余结果集照常输出
 */
public class MultResultCollectOutputerImplTest {
	/**
	 * ALL yields a,a1 then a,a2 then b,b1; A yields only the a rows; NONE yields no rows.
	 */
	static final String ALL = "SELECT * FROM T ORDER BY K, V", A = "SELECT * FROM T WHERE K='a' ORDER BY V",
			NONE = "SELECT * FROM T WHERE 1=0";

	/**
	 * The timeout fails the test instead of letting it hang if reading never ends.
	 */
	@Test(timeout = 20000)
	public void emptyOrShorterResultSets() throws Exception {
		Class.forName("org.hsqldb.jdbcDriver");
		Connection con = DriverManager.getConnection("jdbc:hsqldb:mem:mult", "sa", "");
		Statement st = con.createStatement();
		st.execute("CREATE TABLE T (K VARCHAR(10), V VARCHAR(10))");
		st.execute("INSERT INTO T VALUES ('a', 'a1')");
		st.execute("INSERT INTO T VALUES ('a', 'a2')");
		st.execute("INSERT INTO T VALUES ('b', 'b1')");
		// The two a rows merge their K cell with rowspan 2, and b has a single row.
		String rows = "<tr><td rowspan=\"2\">a</td><td>a1</td></tr><tr><td>a2</td></tr><tr><td>b</td><td>b1</td></tr>";
		// With one side empty, the output equals the other side alone, whichever position the
		// empty set takes.
		assertEquals(rows, write(con, NONE, ALL));
		assertEquals(rows, write(con, ALL, NONE));
		// A ends after a2, yet ALL's b row is still written, with only its own cells.
		assertEquals("<tr><td rowspan=\"2\">a</td><td>a1</td><td rowspan=\"2\">a</td><td>a1</td></tr><tr><td>a2</td><td>a2</td></tr>"
				+ "<tr><td>b</td><td>b1</td></tr>", write(con, A, ALL));
		con.close();
	}

	/** 两个结果集,各为K、V两层 */
	private String write(Connection con, String sql1, String sql2) throws Exception {
		ColumnCollect[] ccs = new ColumnCollect[2];
		for (int i = 0; i < 2; i++) {
			ccs[i] = new ColumnCollect("K");
			// Column indexes are 0 and 1 for the first set and 2 and 3 for the second.
			ccs[i].add(new Column(2 * i, "K"));
			ColumnCollect ccV = new ColumnCollect("V");
			ccV.add(new Column(2 * i + 1, "V"));
			ccs[i].setNext(ccV);
		}
		MultResultCollectOutputerImpl outputer = new MultResultCollectOutputerImpl();
		outputer.setReader(new ResultCollectReaderImpl());
		outputer.setQueueWriter(new MultQueueWriterImpl());
		StringWriter out = new StringWriter();
		outputer.execute(out, ccs, new Object[] { con.createStatement().executeQuery(sql1), con.createStatement().executeQuery(sql2) });
		// Whitespace between tags is dropped before comparison.
		return out.toString().replaceAll(">\\s+<", "><").trim();
	}
}
