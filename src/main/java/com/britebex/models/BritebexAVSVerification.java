package com.britebex.models;

/**
 * What the gateway said of the billing address.
 */
public enum BritebexAVSVerification {
	VERIFIED, PARTIAL, NOT_VERIFIED, UNAVAILABLE;

	/**
	 * From the gateway's one-letter AVS code: Y, X, D, F and M match address and postcode; A, B,
	 * P, W and Z match one of them; N matches neither; any other code is unavailable.
	 */
	public static BritebexAVSVerification fromResponse(String code) {
		String c = code == null ? "" : code.trim().toUpperCase(java.util.Locale.US);
		if (c.matches("[YXDFM]")) {
			return VERIFIED;
		}
		if (c.matches("[ABPWZ]")) {
			return PARTIAL;
		}
		return c.equals("N") ? NOT_VERIFIED : UNAVAILABLE;
	}
}
