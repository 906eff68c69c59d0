/*
 * Chart action that supplies a style, records and a size to its base class. The chart type
 * defaults to a 3D bar and can be changed by setter, the records are the DAO's per-name sub-record
 * counts, and the image is 600 by 400.
 */
package com.velvivio.framework2.demo.action;

import com.velvivio.framework2.demo.dao.IShoujianReportDao;
import com.velvivio.framework2.report.chart.extend.ChartActionSupport;
import com.velvivio.framework2.report.chart.extend.ChartStyle;
import com.velvivio.framework2.report.chart.extend.Record;

import java.util.List;

/**
 * 收件子表记录数的图表,写成图片文件,由默认图表页面显示图片及数据
 */
public class ShoujianFileChartActionImpl extends ChartActionSupport {
	private IShoujianReportDao reportDao;
	private int chartType = CHART_3D_BAR;

	public void setReportDao(IShoujianReportDao reportDao) {
		this.reportDao = reportDao;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	@Override
	protected ChartStyle createChartStyle() {
		ChartStyle style = new ChartStyle(chartType, "收件子表记录数(按证件名称)");
		style.setXtitle("证件名称");
		style.setYtitle("子表记录数");
		// Asks for value labels on the chart items, on top of the title and the axis titles.
		style.setItemLabelsVisible(true);
		return style;
	}

	@Override
	protected List<Record> createRecordList() {
		return reportDao.getSubCountList();
	}

	@Override
	protected int getWidth() {
		return 600;
	}

	@Override
	protected int getHeight() {
		return 400;
	}
}
