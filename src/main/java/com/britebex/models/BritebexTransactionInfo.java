package com.britebex.models;

import com.britebex.json.JacksonReader;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BritebexTransactionInfo implements JacksonReader {

	/**
	 * Server timestamps are read as UTC in the pattern yyyy-MM-dd HH:mm:ss. Not thread-safe: use it
	 * synchronized on itself.
	 */
	public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) {
		{
			setTimeZone(TimeZone.getTimeZone("UTC"));
		}
	};

	private long mActionDate;
	private boolean mApproved;
	private String mAuthorizationCode;
	private String mAuthorizationMsg;
	private String mCashier;
	private long mCreated;
	private String mToken;
	private double mTotal;
	/**
	 * Starts true, but read() overwrites it from "found", which reads false when absent.
	 */
	private boolean mFound = true;

	@Override
	public void read(JsonNode node) throws IOException {
		// get, not path: a missing transaction_id throws a NullPointerException.
		mToken = node.get("transaction_id").asText();
		mFound = node.path("found").asBoolean();
		mTotal = node.path("transaction_amount").asDouble();
		mApproved = node.path("transaction_approved").asBoolean();
		mAuthorizationCode = node.path("authorization_code").asText();
		mAuthorizationMsg = node.path("authorization_message").asText();
		mCashier = node.path("cashier").asText();
		mCreated = getTimestampFrom(node.path("transaction_timestamp").asText());
	}

	// Falls back to the current time if the string cannot be parsed
	private long getTimestampFrom(String string) {
		try {
			synchronized (SDF) {
				return SDF.parse(string, new ParsePosition(0)).getTime();
			}
		} catch (Exception e) {
			return new Date().getTime();
		}
	}

	public long getActionDate() {
		return mActionDate;
	}

	/**
	 * Get the transaction's approval status.
	 *
	 * @return true if the transaction was approved, false if it was not.
	 */
	public boolean getApproved() {
		return mApproved;
	}

	/**
	 * Get the transaction's authorization code string.
	 */
	public String getAuthorizationCode() {
		return mAuthorizationCode;
	}

	/**
	 * Get the transaction's authorization message.
	 */
	public String getAuthorizationMsg() {
		return mAuthorizationMsg;
	}

	/**
	 * Get the transaction's cashier.
	 */
	public String getCashier() {
		return mCashier;
	}

	/**
	 * Get the transaction's creation time in milliseconds.
	 */
	public long getCreated() {
		return mCreated;
	}

	/**
	 * Get the transaction's token/id.
	 */
	public String getToken() {
		return mToken;
	}

	/**
	 * Get the total amount for this transaction.
	 */
	public double getTotal() {
		return mTotal;
	}

	/**
	 * Returns true if this transaction was found.
	 */
	public boolean wasFound() {
		return mFound;
	}

}
