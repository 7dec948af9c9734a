package com.britebex.models;

/**
 * The state of a recurring payment; NO_CHANGE keeps the current one.
 */
public enum RecurringPaymentStatus {
	NO_CHANGE, ACTIVE, PAUSED, CANCELLED, COMPLETED
}
