/*
 * Struts action base that builds a JFreeChart in execute by calling createChart, then the
 * afterCreate hook, and returns the result string.
 */
package com.velvivio.framework2.report.chart;

import com.velvivio.framework2.web.BaseActionSupport;

import org.jfree.chart.JFreeChart;

/**
 * 主要用于生成统计图表.
 *
 *
 */
public abstract class AbstractChartActionSupport extends BaseActionSupport {

	protected JFreeChart chart;
	/**
	 * Starts as success; subclasses may change it in createChart or afterCreate, since execute
	 * reads it only afterwards.
	 */
	protected String result = "success";

	/**
	 * 生成图表统计的实际方法。
	 *
	 * @return 统计图表
	 */
	protected abstract JFreeChart createChart();

	/**
	 * Struts.
	 *
	 * @return 状态
	 */
	public final String execute() {
		chart = createChart();
		afterCreate();
		return result;
	}

	/**
	 * 告知Struts统计图表的目标。
	 *
	 * @return 统计图表
	 */
	public final JFreeChart getChart() {
		// Null until execute has run.
		return chart;
	}

	/**
	 * 在生成统计图表后。本方法将作为扩展点，允许修改统计图表的细节。
	 */
	protected void afterCreate() {
		// 默认不进行任何操作。
	}
}
