/*
 * Chart action whose chart type is held in the inherited chartType field. buildDataset sets the
 * inherited title fields and has the adapter turn the DAO's per-name sub-record counts into a
 * dataset of that type.
 */
package com.velvivio.framework2.demo.action;

import com.velvivio.framework2.demo.dao.IShoujianReportDao;
import com.velvivio.framework2.report.chart.TurboAbstractChartActionSupport;
import com.velvivio.framework2.report.chart.extend.ChartStyle;
import com.velvivio.framework2.report.chart.extend.IDatasetAdapter;

import org.jfree.data.general.Dataset;

/**
 * 收件子表记录数的饼图/柱状图(二维/三维),类型由请求参数chartType指定
 */
public class ShoujianTurboChartActionImpl extends TurboAbstractChartActionSupport {
	private IShoujianReportDao reportDao;
	private IDatasetAdapter adapter;

	public void setReportDao(IShoujianReportDao reportDao) {
		this.reportDao = reportDao;
	}

	public void setAdapter(IDatasetAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public Dataset buildDataset() {
		// The title is set before the style is built, so the style handed to the adapter carries
		// the same title as the chart.
		title = "收件子表记录数(按证件名称)";
		xtitle = "证件名称";
		ytitle = "子表记录数";
		return adapter.adapter(reportDao.getSubCountList(), new ChartStyle(chartType, title));
	}
}
