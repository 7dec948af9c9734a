package com.britebex.models;

import com.britebex.json.JacksonReader;
import com.britebex.json.JacksonReaderRequest;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashMap;

public class BritebexTransaction implements JacksonReader {

	private BritebexTransactionInfo mInfo = new BritebexTransactionInfo();

	private HashMap<String, String> mExtras;
	private String mType;
	private Tender mTender;

	public String getToken() {
		return mInfo.getToken();
	}

	/**
	 * Shorthand for getInfo().getTotal()
	 */
	public double getTotal() {
		return mInfo.getTotal();
	}

	/**
	 * Shorthand for getInfo().getApproved()
	 */
	public boolean getApproved() {
		return mInfo.getApproved();
	}

	/**
	 * Read this BritebexTransaction object from a Jackson JSON node. This method
	 * will typically be called from the {@link JacksonReaderRequest}.
	 *
	 * @param node Node is a node from a Jackson JsonParser
	 * @throws IOException If the node is invalid.
	 */
	@Override
	public void read(JsonNode node) throws IOException {
		mType = node.path("transaction_type").asText();
		// mInfo uses get("transaction_id"), so a node without it throws here and the tender and
		// extras are not read.
		mInfo.read(node);

		// Determine Tender type
		if ("CARD".equals(node.path("tender_type").asText())) {
			mTender = BritebexCard.fromNode(node);
		} else if ("ACH".equals(node.path("tender_type").asText())) {
			mTender = BritebexACH.fromNode(node);
		}

		// Get all extras, each as text: numbers and booleans as written, nested values as JSON
		mExtras = new HashMap<>();
		node.fields().forEachRemaining(field -> mExtras.put(field.getKey(), field.getValue().isNull() ? null
				: field.getValue().isValueNode() ? field.getValue().asText() : field.getValue().toString()));
	}

	/**
	 * Get extra transaction info as a HashMap.
	 */
	public HashMap<String, String> getExtras() {
		return mExtras;
	}

	/**
	 * Get the transaction's {@link BritebexTransactionInfo}.
	 */
	public BritebexTransactionInfo getInfo() {
		return mInfo;
	}

	/**
	 * Get this transaction's tender, either a card or an ACH account.
	 */
	public Tender getTender() {
		return mTender;
	}

	/**
	 * Get the Britebex transaction type.
	 */
	public String getType() {
		return mType;
	}
}
