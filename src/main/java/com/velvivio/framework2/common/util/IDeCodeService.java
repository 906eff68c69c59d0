/*
 * Contract for turning a string into a byte array.
 */
package com.velvivio.framework2.common.util;

public interface IDeCodeService {
	public byte[] decode(String value);
}
