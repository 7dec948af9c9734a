/*
 * Holds ACH bank-account tender details and writes them into a request parameter map. Callers set
 * the account fields through the setters before apply. apply first runs validate, then writes
 * every field and, if one is set, the billing address. fromNode fills only the billing address
 * from a response node.
 */
package com.britebex.models;

import android.util.Log;

import com.android.volley.VolleyError;
import com.britebex.network.RequestUtils;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

public class BritebexACH implements Addressable, Tender {

	public static final String ACCOUNT = "bank_account_number";
	public static final String ACH_TYPE = "ach_account_type";
	public static final String CHECK = "check_number";
	public static final String CHECKING = "CHECKING";
	public static final String OP_CODE = "ach_opcode";
	public static final String ROUTING = "bank_routing_number";
	public static final String SAVINGS = "SAVINGS";
	public static final String SEC_CODE = "ach_sec_code";
	private String mAccountNumber;

	private String mAchType;
	private BillingAddress mAddress;
	private String mCheckNumber;
	private String mOpCode;

	private String mRoutingNumber;
	private String mSecCode;

	/**
	 * Only the address is read, so account, routing, check, SEC code and op code stay null in an
	 * ACH built from a response.
	 */
	static BritebexACH fromNode(JsonNode node) {
		BritebexACH ach = new BritebexACH();
		ach.mAddress = BillingAddress.fromNode(node);
		return ach;
	}

	/**
	 * Only ACH type, account number and routing number are checked, each through
	 * RequestUtils.notNullOrEmpty; check number, SEC code and op code may be absent.
	 */
	public void validate() throws VolleyError {
		RequestUtils.notNullOrEmpty(ACH_TYPE, mAchType);
		RequestUtils.notNullOrEmpty(ACCOUNT, mAccountNumber);
		RequestUtils.notNullOrEmpty(ROUTING, mRoutingNumber);
	}

	@Override
	public void apply(Map<String, String> map) throws VolleyError {
		validate();
		map.put("tender_type", getType());
		map.put(ACH_TYPE, mAchType);
		map.put(ACCOUNT, mAccountNumber);
		map.put(ROUTING, mRoutingNumber);
		// These three unchecked fields are put even when null, so the map can hold null values
		// under their keys.
		map.put(CHECK, mCheckNumber);
		map.put(SEC_CODE, mSecCode);
		map.put(OP_CODE, mOpCode);
		// Logs only the parameter names, not the account values.
		Log.d("BritebexACH", "MAP: "+map.keySet());
		if (mAddress != null) {
			mAddress.apply(map);
		}
	}

	public String getAccountNumber() {
		return mAccountNumber;
	}

	public String getAchType() {
		return mAchType;
	}

	@Override
	@SuppressWarnings("unused")
	public BillingAddress getAddress() {
		return mAddress;
	}

	public String getCheckNumber() {
		return mCheckNumber;
	}

	@SuppressWarnings("unused")
	public String getOpCode() {
		return mOpCode;
	}

	public String getRoutingNumber() {
		return mRoutingNumber;
	}

	@SuppressWarnings("unused")
	public String getSecCode() {
		return mSecCode;
	}

	@Override
	public String getType() {
		return "ACH";
	}

	public void setAccountNumber(String account) {
		mAccountNumber = account;
	}

	public void setAchType(String acctType) {
		mAchType = acctType;
	}

	@Override
	public void setAddress(BillingAddress address) {
		mAddress = address;
	}

	public void setCheckNumber(String checkNumber) {
		mCheckNumber = checkNumber;
	}

	public void setOpCode(String opCode) {
		mOpCode = opCode;
	}

	public void setRoutingNumber(String routing) {
		mRoutingNumber = routing;
	}

	public void setSecCode(String secCode) {
		mSecCode = secCode;
	}
}
