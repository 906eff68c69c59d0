/*
 * Turns a hex string into bytes, two characters per byte, with the high digit first.
 */
package com.velvivio.framework2.common.util;

public class DeCodeServiceImpl implements IDeCodeService {

	public byte[] decode(final String value) {

		if (value == null) {
			return null;
		}
		final int length = value.length();
		final char[] charArray = value.toCharArray();
		// An odd trailing character is dropped, so "ABC" yields one byte.
		final int n = length / 2;

		final byte[] b = new byte[n];

		for (int i = 0; i < n; i++) {
			b[i] = toByte(charArray[2 * i], charArray[2 * i + 1]);
		}

		return b;
	}

	/**
	 * Only digits and uppercase A-F count, and any other character gives 0. For example, "1F"
	 * gives 31, and "FF" gives 255, which casts to -1.
	 */
	private byte toByte(final char ch1, final char ch2) {
		int x = 0;
		if ((ch1 >= '0') && (ch1 <= '9')) {
			x = ch1 - '0';
		} else if ((ch1 >= 'A') && (ch1 <= 'F')) {
			x = ch1 - 'A' + 10;
		}

		int y = 0;
		if ((ch2 >= '0') && (ch2 <= '9')) {
			y = ch2 - '0';
		} else if ((ch2 >= 'A') && (ch2 <= 'F')) {
			y = ch2 - 'A' + 10;
		}
		return (byte) (x * 16 + y);
	}
}
