/*
 * Saves a chart as a PNG file in a servlet-context folder and returns the file's path relative to
 * the web root. Each file is named by the injected UUID generator, so repeated calls create new
 * files rather than overwriting. The folder and generator must both be set before toFile is
 * called.
 */
package com.velvivio.framework2.report.chart.extend;

import com.velvivio.framework2.common.util.IUUIDGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.springframework.web.context.support.ServletContextResource;

public class ChartToFileUtilorImpl implements IChartToFileUtilor {
    private ServletContextResource floder;
    private IUUIDGenerator uuidGenerator;

    public void setFloder(ServletContextResource floder) {
        this.floder = floder;
    }

    public void setUuidGenerator(IUUIDGenerator uuidGenerator) {
        this.uuidGenerator = uuidGenerator;
    }

    public String toFile(JFreeChart chart, int width, int height) {
        // A width or height of zero or less falls back to 800 by 600 pixels.
        if (width <= 0) {
            width = 800;
        }
        if (height <= 0) {
            height = 600;
        }
        String fileName = new StringBuffer().append(uuidGenerator.generate()).append(".png").toString();
        try {
            File file = new File(floder.getFile(), fileName);
            file.getParentFile().mkdirs(); //目录不存在时创建
            OutputStream os = new FileOutputStream(file);
            try {
                ChartUtilities.writeChartAsPNG(os, chart, width, height); //以PNG的格式写图表对象
                os.flush(); //刷新输出对象
            } finally {
                os.close(); //关闭输出对象
            }
        } catch (Exception e) {
            // Any failure in writing, including resolving the folder to a file, is rethrown
            // unchecked with the file name attached.
            throw new IllegalStateException("无法将图表写入文件" + fileName, e);
        }
        // Drops the leading slash from the context path. For example, "/charts" and "abc.png" give
        // "charts/abc.png", and a folder of "/" gives just "abc.png".
        String path = floder.getPath().substring(1);
        return new StringBuffer().append(path.length() > 0 ? path + "/" : "").append(fileName).toString();
    }
    
}
