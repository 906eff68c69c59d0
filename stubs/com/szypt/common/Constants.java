/*
 * Stand-in for the szypt platform SDK's com.szypt.common.Constants (the SDK is not served):
 * the session key under which the platform keeps the signed-in Operator.
 */
package com.szypt.common;

public class Constants {
	public static final String USER_KEY = "szypt_operator";
}
