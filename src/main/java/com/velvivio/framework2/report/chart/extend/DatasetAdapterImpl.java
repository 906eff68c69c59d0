/*
 * Turns Record lists into JFreeChart datasets: bar chart types get a category dataset and pie
 * types get a pie dataset, chosen by ChartStyle's type.
 */
package com.velvivio.framework2.report.chart.extend;

import java.util.List;

import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.Dataset;
import org.jfree.data.general.DefaultPieDataset;

/**
 * <p>IDatasetAdapter接口的实现</p>
 * <p>用于将数据集合（Record对象集合）转换为dataset类对象</p>
 * 
 */
public class DatasetAdapterImpl implements IDatasetAdapter {

    /**
     * Returns null for chart types other than the two bar and two pie constants.
     */
    public Dataset adapter(List<Record> recordList, ChartStyle chartStyle) {
        Dataset dataset = null;
        switch (chartStyle.getType()) {
            case ChartActionSupport.CHART_2D_BAR:
            case ChartActionSupport.CHART_3D_BAR:
                DefaultCategoryDataset cateDataset = new DefaultCategoryDataset();
                for (Record record : recordList) {
                    // Type is the series key, with null becoming empty, and label is the category
                    // key; a repeated type and label pair replaces the earlier value.
                    cateDataset.setValue(
                            record.getValue(),
                            (record.getType() == null ? "" : record.getType()), //每个系列
                            record.getLabel()); //标签名
                }
                dataset = cateDataset;
                break;
            case ChartActionSupport.CHART_2D_PIE:
            case ChartActionSupport.CHART_3D_PIE:
                DefaultPieDataset pieDataset = new DefaultPieDataset();
                for (Record record : recordList) {
                    // The key is type plus " - " plus label, so North and Q1 give "North - Q1"; a
                    // null type leaves only the label, and equal keys overwrite.
                    pieDataset.setValue(
                            new StringBuffer()
                            .append(record.getType() == null ? "" : record.getType() + " - ")
                            .append(record.getLabel())
                            .toString(),
                            record.getValue());
                }
                dataset = pieDataset;
                break;
        }
        return dataset;
    }

}
