package com.velvivio.framework2.report.nonlinear.style.impls;

import static org.junit.Assert.assertEquals;

import com.velvivio.framework2.report.nonlinear.ColumnCollect;
import com.velvivio.framework2.report.nonlinear.Result;
import com.velvivio.framework2.report.nonlinear.ResultCollect;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * 数字、日期单元格:多个报表同时输出时,各自的格式不互相干扰
 */
public class DefaultResultRomancerTest {

	@Test
	public void formatsCellsOfConcurrentReports() throws Exception {
		final ResultCollect rc = new ResultCollect(new ColumnCollect("K"));
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<String>> futures = new ArrayList<Future<String>>();
		for (int t = 1; t <= 4; t++) {
			final int thread = t;
			futures.add(pool.submit(new Callable<String>() {
				public String call() {
					Result number = new Result(0, rc), date = new Result(1, rc);
					number.setValue(thread * 1111111.11);
					date.setValue(new GregorianCalendar(2000 + thread, thread, thread).getTime());
					String expected = ("  <td align=\"right\">T,TTT,TTT.TT</td>\n  <td align=\"center\">200T-0U-0T</td>\n")
							.replace("T", "" + thread).replace("U", "" + (thread + 1));
					for (int i = 0; i < 20000; i++) {
						String tds = new DefaultResultRomancer().romance(number) + new DefaultResultRomancer().romance(date);
						if (!tds.equals(expected)) {
							return tds;
						}
					}
					return null;
				}
			}));
		}
		for (Future<String> future : futures) {
			assertEquals(null, future.get());
		}
		pool.shutdown();
	}
}
