/*
 * Contract that turns a Record list into a JFreeChart Dataset shaped by the given ChartStyle.
 */
package com.velvivio.framework2.report.chart.extend;

import java.util.List;

import org.jfree.data.general.Dataset;

/**
 * <p>IDatasetAdapter接口</p>
 * <p>用于将数据集合（Record对象集合）转换为dataset类对象</p>
 * 
 */
public interface IDatasetAdapter {
    public Dataset adapter(List<Record> recordList, ChartStyle chartStyle);
}
