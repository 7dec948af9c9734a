/*
 * Sends a Volley request, parses the JSON body into a tree with one shared Jackson mapper, fills a
 * new instance of the requested reader class from that tree, and wraps the result with any API
 * error in a BritebexResponse. Volley calls parseNetworkResponse first, and its success value
 * reaches deliverResponse, which hands it to the listener. The mapper is static, so every request
 * and getJsonFactory use the same instance.
 */
package com.britebex.json;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.britebex.models.BritebexError;
import com.britebex.network.BritebexResponse;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public class JacksonReaderRequest<T extends JacksonReader> extends Request<BritebexResponse<T>> {

	private static final ObjectMapper sMapper = new ObjectMapper();

	public static JsonFactory getJsonFactory() {
		return sMapper.getFactory();
	}

	private final Response.Listener<BritebexResponse<T>> listener;
	private final Map<String, String> headers;
	private final Class<T> clazz;

	public JacksonReaderRequest(int method, String url, Class<T> clazz, Map<String, String> headers,
								Response.Listener<BritebexResponse<T>> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.clazz = clazz;
		this.headers = headers;
		this.listener = listener;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// A null header map falls back to Volley's default headers; a given map is returned as is,
		// not merged with the defaults.
		return headers == null ? super.getHeaders() : headers;
	}

	@Override
	protected void deliverResponse(BritebexResponse<T> response) {
		listener.onResponse(response);
	}

	@Override
	protected Response<BritebexResponse<T>> parseNetworkResponse(NetworkResponse response) {
		try {
			JsonNode tree = getMapper().readTree(response.data);

			// An error is built only when a top-level "error" field exists, is not JSON null and
			// is true by asBoolean; e.g. {"error":true} yields one, while {"error":false} or no
			// field yields null.
			BritebexError apierror = !tree.hasNonNull("error") || !tree.get("error").asBoolean() ? null : BritebexError.fromJson(tree);

			T result = null;

			// The result stays null if it cannot be created or read
			try {
				// Requires an accessible no-argument constructor on clazz.
				T instance = clazz.newInstance();
				instance.read(tree);
				result = instance;
			} catch (Exception e) {}

			// A parsed body counts as success even if it holds an API error or a null result, so
			// listeners must check both.
			return Response.success(new BritebexResponse<>(result, apierror), HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			e.printStackTrace();
			// A body that is not valid JSON ends up here and reaches the error listener as a
			// ParseError.
			return Response.error(new ParseError(e));
		}
	}

	/**
	 * Get this request's Jackson ObjectMapper instance.
	 */
	public static ObjectMapper getMapper() {
		return sMapper;
	}


}
