/*
 * Declares one operation that turns a Result into a String.
 */
package com.velvivio.framework2.report.nonlinear.style;

import com.velvivio.framework2.report.nonlinear.Result;

public interface IResultRomancer {
	public String romance(Result result);
}
