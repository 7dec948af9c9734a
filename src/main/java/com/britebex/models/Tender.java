package com.britebex.models;

import com.britebex.network.Mappable;

/**
 * A way of paying: a card or a bank account.
 */
public interface Tender extends Mappable {
	String getType();
}
