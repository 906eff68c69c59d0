/*
 * Checked exception with a fixed message about a wrong or empty Dataset converter.
 */
package com.velvivio.framework2.report.chart.extend;

/**
 * <p>错误的Dataset结构适配器异常</p>
 * <p>当设置了错误的或者空的Dataset转换器时抛出此异常</p>
 * 
 */
public class ErrorDatasetAdapterException extends Exception {
	public ErrorDatasetAdapterException() {
		super("设置了错误的或者空的Dataset转换器");
	}
}
