package com.velvivio.framework2.report.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * 演示的收件统计图表:chart结果的PNG,四种图表类型,图片文件及默认图表页面
 */
public class ChartIT {
	static final String APP = System.getProperty("app.url", "http://localhost:8080");

	static byte[] get(String path) throws Exception {
		HttpURLConnection con = (HttpURLConnection) new URL(APP + path).openConnection();
		assertEquals(path, 200, con.getResponseCode());
		InputStream in = con.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	static BufferedImage png(byte[] bytes, int width, int height) throws Exception {
		assertTrue("PNG", bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
		assertEquals(width, image.getWidth());
		assertEquals(height, image.getHeight());
		return image;
	}

	@Test
	public void chartResultAnswersPngOfConfiguredSize() throws Exception {
		png(get("/shoujianChart.action"), 500, 300);
	}

	@Test
	public void pieAndBar2D3DBuildFromSameData() throws Exception {
		byte[][] charts = new byte[4][];
		for (int type = 0; type < 4; type++) {
			charts[type] = get("/shoujianTurboChart.action?chartType=" + type);
			png(charts[type], 600, 400);
			for (int other = 0; other < type; other++) {
				assertFalse(type + "=" + other, Arrays.equals(charts[type], charts[other]));
			}
		}
	}

	@Test
	public void fileChartWritesImageAndPageNamesIt() throws Exception {
		String page = new String(get("/shoujianFileChart.action?chartType=2"), "UTF-8");
		Matcher m = Pattern.compile("<img id=\"chart\" src=\"(/chart/\\w+\\.jpg)\"").matcher(page);
		assertTrue(page, m.find());
		png(get(m.group(1)), 600, 400);
		assertTrue(page, page.replaceAll(">\\s+<", "><").contains("<td>国有土地使用证</td><td>5.0</td>"));
	}
}
