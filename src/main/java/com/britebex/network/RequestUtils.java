package com.britebex.network;

import com.android.volley.VolleyError;

import java.util.Map;

public class RequestUtils {

	/**
	 * Throws a VolleyError naming the label when the value is null or empty.
	 */
	public static void notNullOrEmpty(String label, String value) throws VolleyError {
		if (value == null || value.isEmpty()) {
			throw new VolleyError("Missing required field: " + label);
		}
	}

	/**
	 * Puts the value's text under the label only when the value is not null.
	 */
	public static void optional(Map<String, String> map, String label, Object value) {
		if (value != null) {
			map.put(label, String.valueOf(value));
		}
	}
}
