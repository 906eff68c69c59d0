/*
 * Stand-in for the Struts 2.0 JSON plugin's JSONException (the plugin is not served).
 */
package com.googlecode.jsonplugin;

public class JSONException extends Exception {
	public JSONException(Throwable cause) {
		super(cause);
	}
}
