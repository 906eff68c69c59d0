/*
 * Encodes a string as a QR code PNG. zxing builds a 120 by 120 bit matrix, with UTF-8 as the
 * character set and a margin of 1. Each set bit is painted black and every other bit white in an
 * RGB image, which ImageIO writes into a byte array. Any failure is rethrown as
 * IllegalArgumentException that carries the content.
 */
package com.velvivio.framework2.report.excel.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * 用zxing生成二维码的PNG图片
 */
public class BarImageAdapterImpl implements IBarImageAdapter {

	private static final int SIZE = 120;

	public byte[] toBarImage(String context) {
		Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.MARGIN, 1);
		try {
			BitMatrix matrix = new MultiFormatWriter().encode(context, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
			// Sized from the returned matrix rather than from SIZE.
			BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
			for (int x = 0; x < matrix.getWidth(); x++) {
				for (int y = 0; y < matrix.getHeight(); y++) {
					image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(image, "png", out);
			return out.toByteArray();
		} catch (Exception ex) {
			throw new IllegalArgumentException("无法生成条形码:" + context, ex);
		}
	}
}
