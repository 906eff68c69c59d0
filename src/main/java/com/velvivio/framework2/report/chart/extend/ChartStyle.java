/*
 * Mutable settings bean for one chart: a type code, a title, a legend flag and, for axes, x and y
 * titles plus three display flags. Defaults are ChartActionSupport.CHART_2D_PIE, empty titles and
 * every flag false. It stores values only; interpreting them is left to the code that draws the
 * chart.
 */
package com.velvivio.framework2.report.chart.extend;

/**
 * <p>图表样式</p>
 * <p>图表类型(饼图／柱状图,二维／三维)、标题、图例、坐标轴标题及标签显示方式</p>
 * 
 */
public class ChartStyle {
	private int type = ChartActionSupport.CHART_2D_PIE; // 图表类型[0: 2D饼图 1:3D饼图 2:2D柱状图 3:3D柱状图]
	private String title = "";
	private boolean legend = false; // 是否显示图例
	// 柱状图时有用
	private String xtitle = "";
	private String ytitle = "";
	private boolean horizontal = false;
	private boolean itemLabelsVisible = false;
	private boolean labelsVertical = false;

	public ChartStyle() {
	}

	/**
	 * Sets only type and title; the legend, axis titles and flags keep the defaults declared on
	 * the fields.
	 */
	public ChartStyle(int type, String title) {
		this.type = type;
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isLegend() {
		return legend;
	}

	public void setLegend(boolean legend) {
		this.legend = legend;
	}

	public String getXtitle() {
		return xtitle;
	}

	public void setXtitle(String xtitle) {
		this.xtitle = xtitle;
	}

	public String getYtitle() {
		return ytitle;
	}

	public void setYtitle(String ytitle) {
		this.ytitle = ytitle;
	}

	public boolean isHorizontal() {
		return horizontal;
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public boolean isItemLabelsVisible() {
		return itemLabelsVisible;
	}

	public void setItemLabelsVisible(boolean itemLabelsVisible) {
		this.itemLabelsVisible = itemLabelsVisible;
	}

	public boolean isLabelsVertical() {
		return labelsVertical;
	}

	public void setLabelsVertical(boolean labelsVertical) {
		this.labelsVertical = labelsVertical;
	}
}
