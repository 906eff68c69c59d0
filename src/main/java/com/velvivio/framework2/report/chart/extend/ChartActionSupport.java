/*
 * Renders a chart image from data that a subclass supplies and publishes the data for a view.
 * execute() asks the subclass for a style and a record list, with a null list replaced by an empty
 * one. The injected adapter turns the records into a dataset, createChart builds a pie or bar
 * chart from the style's type, and the injected file writer saves it at the subclass's width and
 * height. If the subclass names no result, the records grouped by type, the record list, image
 * path and style are set as attributes and the default view name is returned. Both collaborators
 * must be set before execute runs.
 */
package com.velvivio.framework2.report.chart.extend;

import com.velvivio.framework2.report.chart.TurboAbstractChartActionSupport;
import com.velvivio.framework2.web.BaseActionSupport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;

/**
 * <p>图表基类</p>
 * <p>用于创建饼图／柱状图（二维／三维）</p>
 * 
 */
public abstract class ChartActionSupport extends BaseActionSupport {
    /**
     * Type codes matched against ChartStyle.getType() in createChart; any other value matches no
     * case, so no chart is built and null is passed to the file writer.
     */
    public static final int CHART_2D_PIE = 0;
    public static final int CHART_3D_PIE = 1;
    public static final int CHART_2D_BAR = 2;
    public static final int CHART_3D_BAR = 3;

    
    /**
     * 返回默认图表视图
     */
    private final String DEFAULT_RESULT = "defaultChartView";
    /**
     * Turns records plus style into a dataset; createChart casts the result to PieDataset or
     * CategoryDataset according to the chart type, so a dataset of the other kind fails with
     * ClassCastException.
     */
    private IDatasetAdapter adapter;
    private IChartToFileUtilor chartToFileUtilor;
    /**
     * Path returned by the file writer, overwritten on every execute call.
     */
    private String imagePath;
    private List<Record> recordList;
    
    public void setChartToFileUtilor(IChartToFileUtilor chartToFileUtilor) {
        this.chartToFileUtilor = chartToFileUtilor;
    }
    
    public void setAdapter(IDatasetAdapter adapter) {
        this.adapter = adapter;
    }
    
    /**
     * 创建图表的样式对象
     * @return  图表样式对象
     */
    abstract protected ChartStyle createChartStyle();

    /**
     * 创建图表使用的记录集合
     */
    abstract protected List<Record> createRecordList();
    
    /**
     * 获取图形图片的宽度(像素)
     * @return  图片宽度(单位：像素)
     */
    abstract protected int getWidth();
    
    /**
     * 获取图形图片的高度(像素)
     * @return  图片高度(单位：像素)
     */
    abstract protected int getHeight();
    
    /**
     * Hook for subclasses: a non-null name is returned as is and no attributes are set, but the
     * chart image has still been written by then.
     */
    protected String getResultName() {
        return null;
    }
    
    /**
     * Declared final so the steps always run in this order: style, records, chart file, then
     * result. The subclass's getWidth and getHeight values go to the file writer unchanged.
     */
    public final String execute() {
        ChartStyle chartStyle = createChartStyle();
        recordList = createRecordList();
        if (recordList == null) {
            recordList = new ArrayList<Record>();
        }
        // The image is written before the result is chosen, so every call creates a new file, even
        // when a custom result is returned.
        imagePath = chartToFileUtilor.toFile(createChart(chartStyle, recordList), getWidth(), getHeight());
        
        String result = getResultName();
        if (result == null) {
            // The multList attribute is only set when grouping succeeds, so the default view must
            // cope with it being absent.
            List<List<Record>> multList = toMultList(recordList);
            if (multList != null && !multList.isEmpty()) {
                super.setAttribute("multList", multList);
            }
            super.setAttribute("recordList", recordList);
            super.setAttribute("imagePath", imagePath);
            super.setAttribute("chartStyle", chartStyle);
            return DEFAULT_RESULT;
        } else {
            return result;
        }
    }
    
    /**
     * Groups records by getType() and keeps the order in which each type first appears. For
     * example, types A, B, A give [[A1, A2], [B1]]. Returns null for an empty list, and also as
     * soon as any record has a null type, which discards the groups built so far.
     */
    private List<List<Record>> toMultList(List<Record> recordList) {
        if(recordList.isEmpty()) {
            return null;
        }
        Map<String, List<Record>> map = new LinkedHashMap<String, List<Record>>();
        
        List<Record> list;
        for (Record record : recordList) {
            if (record.getType() == null) {
                return null;
            } else {
                list = map.get(record.getType());
                if(list == null) {
                    list = new ArrayList<Record>();
                    map.put(record.getType(), list);
                }
                list.add(record);
            }
        }
        
        List<List<Record>> resultList = new ArrayList<List<Record>>();
        for (String type : map.keySet()) {
            resultList.add(map.get(type));
        }
        return resultList;
    }
    
    
    /**
     * 创建图表
     * @param chartStyle 图表样式
     * @param recordList 数据集合
     * @return  图表对象
     */
    protected final JFreeChart createChart(ChartStyle chartStyle, List<Record> recordList) {
        JFreeChart chart = null;
        // The adapter receives the list after execute has replaced null with an empty list.
        Object dataset = adapter.adapter(recordList, chartStyle);
        if (dataset == null) {
            log.error("获取的dataset对象为空,将创建新的空对象");
        }
        switch (chartStyle.getType()) {
            case CHART_2D_PIE: //创建二维饼图
                // A null dataset is replaced by an empty one of the kind this chart type expects,
                // so the factory still gets a usable dataset and an empty chart is drawn.
                if (dataset == null) {
                    dataset = new DefaultPieDataset();
                }
                // The trailing flags are legend, tooltips and URLs; only the legend follows the
                // style.
                chart = ChartFactory.createPieChart(
                        chartStyle.getTitle(),
                        (PieDataset) dataset,
                        chartStyle.isLegend(),
                        false,
                        false);
                break;
                
            case CHART_3D_PIE: //创建三维饼图
                if (dataset == null) {
                    dataset = new DefaultPieDataset();
                }
                chart = ChartFactory.createPieChart3D(
                        chartStyle.getTitle(),
                        (PieDataset) dataset,
                        chartStyle.isLegend(),
                        false,
                        false);
                break;
                
            case CHART_2D_BAR: //创建二维柱状图
                if (dataset == null) {
                    dataset = new DefaultCategoryDataset();
                }
                // Orientation comes from the horizontal flag, mapped to the orientation constants
                // of TurboAbstractChartActionSupport.
                chart = ChartFactory.createBarChart(
                        chartStyle.getTitle(),
                        chartStyle.getXtitle(),
                        chartStyle.getYtitle(),
                        (CategoryDataset) dataset,
                        chartStyle.isHorizontal() ? TurboAbstractChartActionSupport.HORIZONTAL
                                : TurboAbstractChartActionSupport.VERTICAL,
                        chartStyle.isLegend(),
                        false,
                        false);
                
                CategoryPlot plot = chart.getCategoryPlot();
                
                // A fresh renderer replaces the one the factory created, so item labels appear
                // only when the style asks for them.
                BarRenderer renderer = new BarRenderer();
                if (chartStyle.isItemLabelsVisible()) {
                    renderer.setItemLabelGenerator(new StandardCategoryItemLabelGenerator()); // 产生目录及数值标签
                    renderer.setItemLabelsVisible(true); // 显示标签
                }
                plot.setRenderer(renderer);
                if (chartStyle.isLabelsVertical()) {
                    CategoryAxis axis = plot.getDomainAxis();
                    // A rotation of PI/2 turns the category labels a full 90 degrees upward, which
                    // keeps long labels from overlapping.
                    axis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 2.0)); // 垂直显示
                }
                break;
                
            case CHART_3D_BAR: //创建三维柱状图
                if (dataset == null) {
                    dataset = new DefaultCategoryDataset();
                }
                // Unlike the 2D bar chart, tooltips and URLs are turned on here.
                chart = ChartFactory.createBarChart3D(
                        chartStyle.getTitle(),
                        chartStyle.getXtitle(),
                        chartStyle.getYtitle(),
                        (CategoryDataset) dataset,
                        chartStyle.isHorizontal() ? TurboAbstractChartActionSupport.HORIZONTAL
                                : TurboAbstractChartActionSupport.VERTICAL,
                        chartStyle.isLegend(),
                        true,
                        true);
                
                // Reuses the plot variable declared in the 2D bar case; all cases share one switch
                // block scope.
                plot = chart.getCategoryPlot();
                BarRenderer3D renderer3D = new BarRenderer3D();
                if (chartStyle.isItemLabelsVisible()) {
                    renderer3D.setItemLabelGenerator(new StandardCategoryItemLabelGenerator()); // 产生目录及数值标签
                    renderer3D.setItemLabelsVisible(true); // 显示标签
                }
                plot.setRenderer(renderer3D);
                
                if (chartStyle.isLabelsVertical()) {
                    CategoryAxis axis = plot.getDomainAxis();
                    axis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 2.0)); // 垂直显示
                }
                break;
        }
        // Null when the style's type matches no case.
        return chart;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<Record> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<Record> recordList) {
        this.recordList = recordList;
    }
}
