/*
 * Stand-in for the Struts 2.0 JSON plugin's JSONUtil (the plugin is not served):
 * serialize and deserialize hand on to Jackson.
 */
package com.googlecode.jsonplugin;

import java.text.SimpleDateFormat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class JSONUtil {
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
			.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));

	public static String serialize(Object object) throws JSONException {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (Exception e) {
			throw new JSONException(e);
		}
	}

	public static Object deserialize(String json) throws JSONException {
		try {
			return MAPPER.readValue(json, Object.class);
		} catch (Exception e) {
			throw new JSONException(e);
		}
	}
}
