/*
 * Fetches chart actions over HTTP and checks that each answer is an image of the expected size.
 * The fixed chart is 500 by 300. The four chart types are 600 by 400 and must differ pairwise. The
 * file chart's page names a saved image and lists its data.
 */
package com.velvivio.framework2.report.chart;

import static com.velvivio.framework2.WebClient.http;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.velvivio.framework2.WebClient;

/**
 * 演示的收件统计图表:chart结果的PNG,四种图表类型,图片文件及默认图表页面
 */
public class ChartIT {
	/** 取回path的图片,应为width*height的PNG */
	static byte[] png(String path, int width, int height) throws Exception {
		// Uses a fresh client per fetch, so no session carries over between images.
		WebClient web = new WebClient();
		web.get(path);
		assertEquals(path, 200, web.status);
		byte[] bytes = web.bytes;
		// Bytes 1 to 3 of the signature must read PNG; ImageIO then decodes the image so its size
		// can be checked.
		assertTrue("PNG", bytes.length > 8 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
		assertEquals(width, image.getWidth());
		assertEquals(height, image.getHeight());
		return bytes;
	}

	@Test
	public void chartResultAnswersPngOfConfiguredSize() throws Exception {
		png("/shoujianChart.action", 500, 300);
	}

	@Test
	public void pieAndBar2D3DBuildFromSameData() throws Exception {
		byte[][] charts = new byte[4][];
		for (int type = 0; type < 4; type++) {
			charts[type] = png("/shoujianTurboChart.action?chartType=" + type, 600, 400);
			// Each new chart is compared with every earlier one, six comparisons for four types,
			// so no two types may render identical bytes.
			for (int other = 0; other < type; other++) {
				assertFalse(type + "=" + other, Arrays.equals(charts[type], charts[other]));
			}
		}
	}

	@Test
	public void fileChartWritesImageAndPageNamesIt() throws Exception {
		String page = http("/shoujianFileChart.action?chartType=2", null);
		Matcher m = Pattern.compile("<img id=\"chart\" src=\"(/chart/\\w+\\.png)\"").matcher(page);
		assertTrue(page, m.find());
		png(m.group(1), 600, 400);
		// Whitespace between tags is removed before matching the data table row.
		assertTrue(page, page.replaceAll(">\\s+<", "><").contains("<td>国有土地使用证</td><td>5.0</td>"));
	}
}
