/*
 * Contract for converting objects to strings and back; either direction may throw.
 */
package com.velvivio.framework2.common.util;

public interface IByteObjectAccess {

	public Object stringToObject(String value) throws Exception;

	public String objectToString(Object obj) throws Exception;
}
