/*
 * Builds a JFreeChart from a dataset that subclasses supply through buildDataset, choosing a pie
 * or bar chart, 2D or 3D, from the chartType code. Callers set the title, axis titles,
 * orientation, legend and item-label flags through the setters before createChart runs.
 * createChart fetches the dataset once and substitutes an empty dataset of the matching kind when
 * it is null. For bar charts it then installs a fresh renderer and can rotate the category labels.
 */
package com.velvivio.framework2.report.chart;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

/**
 * 主要用于生成统计图表。
 *
 * 
 */
public abstract class TurboAbstractChartActionSupport extends
		AbstractChartActionSupport {

	/**
	 * Codes read by the switch in createChart; any other value leaves the chart null.
	 */
	public static final int CHART_2D_PIE = 0;
	public static final int CHART_3D_PIE = 1;
	public static final int CHART_2D_BAR = 2;
	public static final int CHART_3D_BAR = 3;

	public static final PlotOrientation VERTICAL = PlotOrientation.VERTICAL;
	public static final PlotOrientation HORIZONTAL = PlotOrientation.HORIZONTAL;

	protected String title = "";
	protected int chartType = CHART_2D_PIE; // 统计图类型[0: 2D饼图 1:3D饼图 2:2D柱状图 3:3D柱状图]

	protected boolean legend = false; // 是否显示图例,True为显示

	// 当type==2||type==3的时候有用
	protected String xtitle = "";
	protected String ytitle = "";

	/**
	 * Picks the bar orientation (HORIZONTAL when true); pie charts ignore it.
	 */
	protected boolean horizontal = false;

	/**
	 * Used only for bar types; when true, each bar gets a StandardCategoryItemLabelGenerator
	 * label.
	 */
	protected boolean itemLabelsVisible = false;

	/**
	 * For bar charts, turns the category axis labels a quarter turn.
	 */
	protected boolean labelsVertical = false;

	public String getTitle() {
		return this.title;
	}

	public void setItemLabelsVisible(boolean itemLabelsVisible) {
		this.itemLabelsVisible = itemLabelsVisible;
	}

	public void setChartType(int type) {
		this.chartType = type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Must return a PieDataset for types 0 and 1 and a CategoryDataset for types 2 and 3 to match
	 * the casts in createChart; null is allowed.
	 */
	public abstract Dataset buildDataset();

	public int getChartType() {
		return this.chartType;
	}

	public boolean isHorizontal() {
		return this.horizontal;
	}

	public void setHorizontal(boolean horizontal) {
		this.horizontal = horizontal;
	}

	public boolean isLegend() {
		return this.legend;
	}

	public void setLegend(boolean legend) {
		this.legend = legend;
	}

	public String getXtitle() {
		return this.xtitle;
	}

	public void setXtitle(String xtitle) {
		this.xtitle = xtitle;
	}

	public String getYtitle() {
		return this.ytitle;
	}

	public void setYtitle(String ytitle) {
		this.ytitle = ytitle;
	}

	protected JFreeChart createChart() {
		JFreeChart chart = null;
		// A null dataset is only logged here; each case replaces it with the empty dataset type
		// its cast expects.
		Dataset dataset = buildDataset();
		if (dataset == null)
			log.error("获取的dataset对象为空,将创建新的空对象");
		log.info("准备好的统计图类型为:" + this.chartType);
		switch (this.chartType) {
		case CHART_2D_PIE:
			if (dataset == null) {
				dataset = new DefaultPieDataset();
			}
			// The last two flags turn off tooltips and URLs.
			chart = ChartFactory.createPieChart(this.title,
					(PieDataset) dataset, this.legend, false, false);
			break;
		case CHART_3D_PIE:
			if (dataset == null) {
				dataset = new DefaultPieDataset();
			}
			chart = ChartFactory.createPieChart3D(this.title,
					(PieDataset) dataset, this.legend, false, false);
			break;
		case CHART_2D_BAR:
			if (dataset == null) {
				dataset = new DefaultCategoryDataset();
			}
			chart = ChartFactory.createBarChart(this.title, this.xtitle,
					this.ytitle, (CategoryDataset) dataset,
					this.horizontal ? HORIZONTAL : VERTICAL, this.legend,
					false, false);

			// 自定义显示
			CategoryPlot plot = chart.getCategoryPlot();
			// The new renderer replaces the factory's, so the item-label settings apply to it.
			BarRenderer renderer = new BarRenderer();
			if (this.itemLabelsVisible) {
				renderer.setItemLabelGenerator(new StandardCategoryItemLabelGenerator());
				renderer.setItemLabelsVisible(true);
			}
			plot.setRenderer(renderer);
			if (this.labelsVertical) {
				CategoryAxis domainAxis = plot.getDomainAxis();

				domainAxis
						.setCategoryLabelPositions(CategoryLabelPositions
								.createUpRotationLabelPositions(Math.PI / 2.0D));
			}
			break;
		case CHART_3D_BAR:
			if (dataset == null) {
				dataset = new DefaultCategoryDataset();
			}
			// Unlike the 2D bar case, tooltips and URLs are on here.
			chart = ChartFactory.createBarChart3D(this.title, this.xtitle,
					this.ytitle, (CategoryDataset) dataset,
					this.horizontal ? HORIZONTAL : VERTICAL, this.legend, true,
					true);

			// 自定义显示
			plot = chart.getCategoryPlot();
			// Reuses the plot and renderer variables declared in the previous case, since switch
			// cases share one scope; BarRenderer3D extends BarRenderer, so the assignment
			// compiles.
			renderer = new BarRenderer3D();
			if (this.itemLabelsVisible) {
				renderer.setItemLabelGenerator(new StandardCategoryItemLabelGenerator());
				renderer.setItemLabelsVisible(true);
			}
			plot.setRenderer(renderer);
			if (this.labelsVertical) {
				CategoryAxis domainAxis = plot.getDomainAxis();

				domainAxis
						.setCategoryLabelPositions(CategoryLabelPositions
								.createUpRotationLabelPositions(Math.PI / 2.0D));
			}
			break;
		// An unknown chartType falls through to here, and createChart returns null.
		default:
			break;
		}

		return chart;
	}
}
