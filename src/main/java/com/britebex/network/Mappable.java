package com.britebex.network;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * A model that writes itself into a request's parameters.
 */
public interface Mappable {
	void apply(Map<String, String> map) throws VolleyError;
}
