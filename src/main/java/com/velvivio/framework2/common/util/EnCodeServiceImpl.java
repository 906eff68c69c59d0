/*
 * Encodes bytes as uppercase hexadecimal, two characters per byte, and returns null for null
 * input.
 */
package com.velvivio.framework2.common.util;

/**
 * 将字节数组编码为大写的十六进制字符串，DeCodeServiceImpl的逆操作
 */
public class EnCodeServiceImpl implements IEnCodeService {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public String encode(final byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		final char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// Masking after the shift removes the sign extension of negative bytes. For byte -1,
			// (-1 >> 4) & 0x0F = 15 and -1 & 0x0F = 15, which gives "FF".
			chars[2 * i] = HEX[(bytes[i] >> 4) & 0x0F];
			chars[2 * i + 1] = HEX[bytes[i] & 0x0F];
		}
		return new String(chars);
	}
}
