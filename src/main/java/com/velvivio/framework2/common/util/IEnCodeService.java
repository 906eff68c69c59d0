/*
 * Contract for turning a byte array into a string.
 */
package com.velvivio.framework2.common.util;

public interface IEnCodeService {

	public String encode(byte[] bytes);
}
