/*
 * Checks that FormatNumber keeps concurrent requests apart. Four threads each put their own number
 * into their own value stack and render it 20000 times with a new bean. Each output is compared
 * with a DecimalFormat result made up front, and the first wrong output is returned so the
 * assertion shows it.
 */
package com.velvivio.framework2.web.view.struts.components;

import static org.junit.Assert.assertEquals;

import com.opensymphony.xwork2.util.OgnlValueStack;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

/**
 * formatNumber:同时处理的请求各自得到自己数值的格式
 */
public class FormatNumberTest {

	@Test
	public void concurrentRequestsGetTheirOwnNumbers() throws Exception {
		ExecutorService pool = Executors.newFixedThreadPool(4);
		List<Future<String>> results = new ArrayList<Future<String>>();
		for (int t = 1; t <= 4; t++) {
			// t = 1..4 gives distinct values, e.g. t=2 gives 222222.222, expected as
			// "222,222.222".
			final double n = 111111.111 * t;
			final String expected = new DecimalFormat("#,##0.###").format(n);
			results.add(pool.submit(new Callable<String>() {
				public String call() {
					ValueStack stack = new OgnlValueStack();
					stack.getContext().put("n", n);
					// Many repetitions give the threads' runs many chances to interleave, so any
					// state shared between them would show up as a wrong number.
					for (int i = 0; i < 20000; i++) {
						FormatNumber bean = new FormatNumber(stack);
						bean.setName("#n");
						bean.setFormat("#,##0.###");
						StringWriter out = new StringWriter();
						bean.start(out);
						bean.end(out, "");
						if (!out.toString().equals(expected)) {
							return out.toString();
						}
					}
					return "ok";
				}
			}));
		}
		for (Future<String> result : results) {
			// get() waits for the task and rethrows its failure wrapped in an ExecutionException.
			assertEquals("ok", result.get());
		}
		pool.shutdown();
	}
}
