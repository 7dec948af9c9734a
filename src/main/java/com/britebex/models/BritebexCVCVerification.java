package com.britebex.models;

/**
 * What the gateway said of the card's CVC.
 */
public enum BritebexCVCVerification {
	MATCH, NO_MATCH, NOT_PROCESSED, UNAVAILABLE
}
