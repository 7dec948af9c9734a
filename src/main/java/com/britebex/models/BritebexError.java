/*
 * Holds an API error code and message, either built directly or read from the error_code and
 * error_msg fields of a response node.
 */
package com.britebex.models;

import com.fasterxml.jackson.databind.JsonNode;

public class BritebexError {

	private int mCode;

	private String mMessage;

	public static BritebexError fromJson(JsonNode node) {
		BritebexError error = new BritebexError();

		try {
			// A missing error_code makes get return null and asText throw; the exception is
			// swallowed, leaving code 0 and message null.
			error.mCode = node.get("error_code").asInt();
			error.mMessage = node.get("error_msg").asText();
		} catch (Exception ignore) {

		}
		return error;
	}

	public BritebexError() {}

	public BritebexError(int code, String message) {
		mCode = code;
		mMessage = message;
	}

	public int getCode() {
		return mCode;
	}

	public String getMessage() {
		return mMessage;
	}

	public void setCode(int code) {
		mCode = code;
	}

	public void setMessage(String message) {
		mMessage = message;
	}

}
