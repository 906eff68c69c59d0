/*
 * Renders a JFreeChart of given size into a file and returns the path.
 */
package com.velvivio.framework2.report.chart.extend;

import org.jfree.chart.JFreeChart;

/**
 * <p>IChartToFileUtilor接口</p>
 * <p>用于将图形由内存对象转换为文件,并返回路径</p>
 * 
 */
public interface IChartToFileUtilor {
    public String toFile(JFreeChart chart, int width, int heigth);
}
