/*
 * Carries the five billing fields a tender is checked against, read from a response by fromNode
 * and written into request parameters by apply under the same keys.
 */
package com.britebex.models;

import com.britebex.network.Mappable;
import com.britebex.network.RequestUtils;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

/**
 * The billing address a gateway checks a tender against.
 */
public class BillingAddress implements Mappable {

	/**
	 * Each key names both the response field fromNode reads and the request parameter apply
	 * writes.
	 */
	public static final String ADDRESS = "billing_address";
	public static final String CITY = "billing_city";
	public static final String STATE = "billing_state";
	public static final String ZIP = "billing_zip";
	public static final String COUNTRY = "billing_country";

	private String mAddress;
	private String mCity;
	private String mState;
	private String mZip;
	private String mCountry;

	public BillingAddress() {
	}

	public BillingAddress(String address, String city, String state, String zip, String country) {
		mAddress = address;
		mCity = city;
		mState = state;
		mZip = zip;
		mCountry = country;
	}

	/**
	 * The address a response carries, or null when it carries none.
	 */
	static BillingAddress fromNode(JsonNode node) {
		// Needs a non-null address or zip; a node holding only city and state gives null.
		if (!node.hasNonNull(ADDRESS) && !node.hasNonNull(ZIP)) {
			return null;
		}
		return new BillingAddress(node.path(ADDRESS).asText(null), node.path(CITY).asText(null),
				node.path(STATE).asText(null), node.path(ZIP).asText(null), node.path(COUNTRY).asText(null));
	}

	@Override
	public void apply(Map<String, String> map) {
		// Null fields are left out, so an address built with only a zip adds just billing_zip to
		// the map.
		RequestUtils.optional(map, ADDRESS, mAddress);
		RequestUtils.optional(map, CITY, mCity);
		RequestUtils.optional(map, STATE, mState);
		RequestUtils.optional(map, ZIP, mZip);
		RequestUtils.optional(map, COUNTRY, mCountry);
	}

	public String getAddress() {
		return mAddress;
	}

	public String getZip() {
		return mZip;
	}
}
