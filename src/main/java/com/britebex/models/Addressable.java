package com.britebex.models;

/**
 * A tender with a billing address.
 */
public interface Addressable {
	BillingAddress getAddress();

	void setAddress(BillingAddress address);
}
