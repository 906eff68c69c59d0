/*
 * Single-method contract for producing an identifier string.
 */
package com.velvivio.framework2.common.util;

public interface IUUIDGenerator {

	public String generate();
}
