package com.britebex.network;

import com.britebex.models.BritebexError;

/**
 * A parsed response: its result, and the error the server reported, if any.
 */
public class BritebexResponse<T> {
	private final T mResult;
	private final BritebexError mError;

	public BritebexResponse(T result, BritebexError error) {
		mResult = result;
		mError = error;
	}

	public T getResult() {
		return mResult;
	}

	public BritebexError getError() {
		return mError;
	}
}
