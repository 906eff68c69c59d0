/*
 * Stand-in for the JDK's old com.sun.image.codec.jpeg codec (gone from the JDK):
 * the encoder it makes writes through javax.imageio.ImageIO.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec {
	public static JPEGImageEncoder createJPEGEncoder(OutputStream out) {
		return new JPEGImageEncoder(out);
	}
}
