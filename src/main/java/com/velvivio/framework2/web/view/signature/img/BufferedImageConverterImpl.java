/*
 * Turns a point string into an image on a white canvas. Strokes are separated by '|', points
 * within a stroke by spaces or ';', and each point is written "x,y". Each stroke is drawn as a
 * black polyline with an 8-pixel pen.
 */
package com.velvivio.framework2.web.view.signature.img;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * 生成图片的默认实现参数为一个字符串（位置、坐标点）到最终生成图片
 */
public class BufferedImageConverterImpl implements IBufferedImageConverter {
    public BufferedImage convert(String strPoint, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        //笔粗
        BasicStroke bs = new BasicStroke(8.0f);
        Graphics2D g2 = (Graphics2D) image.getGraphics();
        g2.setStroke(bs);
        g2.setColor(Color.white);
        g2.fillRect(0, 0, width, height);
        //分离数据
        String strPointArray[] = strPoint.split("\\|");
        //将每个点集画成一条线
        for (String line : strPointArray) {
            // Spaces become ';', so "10,20 30,40;50,60" splits into three points.
            String[] pointArray = toSplitableValue(line).split(";");
            int[] xArray = new int[pointArray.length];
            int[] yArray = new int[pointArray.length];
            int i = 0;

            for (String point : pointArray) {
                String[] xy = point.split(",");
                // Entries without exactly two comma parts are skipped, and i counts only accepted
                // points. For example, "10,20;;30,40" gives i = 2, and only those two points are
                // drawn.
                if (xy.length == 2) {
                    // A non-numeric coordinate throws NumberFormatException out of convert().
                    int x = Integer.parseInt(xy[0].trim());
                    int y = Integer.parseInt(xy[1].trim());
                    xArray[i] = x;
                    yArray[i] = y;
                    xy = null;

                    i++;
                }
            }
            g2.setColor(Color.black);
            g2.drawPolyline(xArray, yArray, i);
            xArray = null;
            yArray = null;
            pointArray = null;
        }
        g2.dispose();
        return image;
    }

    /**
     * 将空格替换为分号，转换为可以分词的值
     *
     * @param value 原始数据
     * @return 可以被split()分词的值
     */
    protected String toSplitableValue(String value) {
        StringBuffer buffer = new StringBuffer();
        // Trimming first keeps leading or trailing spaces from turning into empty point entries.
        char charArray[] = value.trim().toCharArray();
        for (char c : charArray) {
            if (c == ' ') {
                buffer.append(';');
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }

    //测试程序
    public static void main(String[] args) {
        // Splitting on a single space turns the double space into an empty element: "1222", "333",
        // "", "66554".
        String value = "1222 333  66554";
        String[] array = value.split(" ");
        for (String s : array) {
            System.out.println(s);
        }
    }
}
