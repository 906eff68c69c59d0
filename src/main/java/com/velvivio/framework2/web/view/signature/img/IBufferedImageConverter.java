/*
 * Converts a point string, with width and height, into a BufferedImage.
 */
package com.velvivio.framework2.web.view.signature.img;

import java.awt.image.BufferedImage;

public interface IBufferedImageConverter {
    BufferedImage convert(String strPoint, int width, int height);
}
