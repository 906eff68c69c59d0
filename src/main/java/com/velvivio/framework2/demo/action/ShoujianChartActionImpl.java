/*
 * Pie-chart action whose collaborators are injected by setter. createChart takes the per-name
 * sub-record counts from the report DAO, has the adapter turn them into a dataset for a 2D pie
 * style, and builds the chart with that style's title.
 */
package com.velvivio.framework2.demo.action;

import com.velvivio.framework2.demo.dao.IShoujianReportDao;
import com.velvivio.framework2.report.chart.AbstractChartActionSupport;
import com.velvivio.framework2.report.chart.extend.ChartActionSupport;
import com.velvivio.framework2.report.chart.extend.ChartStyle;
import com.velvivio.framework2.report.chart.extend.IDatasetAdapter;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.data.general.PieDataset;

/**
 * 收件子表记录数的饼图,由chart结果以PNG输出
 */
public class ShoujianChartActionImpl extends AbstractChartActionSupport {
	private IShoujianReportDao reportDao;
	private IDatasetAdapter adapter;

	public void setReportDao(IShoujianReportDao reportDao) {
		this.reportDao = reportDao;
	}

	public void setAdapter(IDatasetAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected JFreeChart createChart() {
		ChartStyle style = new ChartStyle(ChartActionSupport.CHART_2D_PIE, "收件子表记录数(按证件名称)");
		// The cast expects the adapter to return a PieDataset for the CHART_2D_PIE style.
		PieDataset dataset = (PieDataset) adapter.adapter(reportDao.getSubCountList(), style);
		// The three flags turn the legend on and turn tooltips and URLs off.
		return ChartFactory.createPieChart(style.getTitle(), dataset, true, false, false);
	}
}
