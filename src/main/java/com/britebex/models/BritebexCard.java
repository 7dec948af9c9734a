/*
 * Holds card tender details and writes them into a request parameter map. Card data comes either
 * from a response node or from the setters. fromNode reads brand, the last four digits,
 * expiration, billing address and AVS result, and derives the verified flag from that result.
 * setCardNumber guesses the brand from the leading digits. apply validates brand and expiration,
 * then writes the fields, passing number and CVC through RequestUtils.optional, and adds the
 * address if one is set.
 */
package com.britebex.models;

import com.android.volley.VolleyError;
import com.britebex.network.RequestUtils;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

public class BritebexCard implements Addressable, Tender {

	public static final String CARD_BRAND_AMEX = "AMERICAN EXPRESS";
	public static final String CARD_BRAND_DISCOVER = "DISCOVER";
	public static final String CARD_BRAND_MASTERCARD = "MASTERCARD";
	public static final String CARD_BRAND_VISA = "VISA";

	public static final String CARD_CVC = "card_cvc";
	public static final String CARD_EXPIRATION = "card_expiration";
	public static final String CARD_NUMBER = "card_number";
	public static final String CARD_TYPE = "card_type";
	private BillingAddress mAddress;
	private BritebexAVSVerification mAddressVerification;
	private boolean mAddressVerified;

	private String mCardBrand;
	private String mCardCVC;
	private String mCardExpiration;

	private String mCardNumber;
	private BritebexCVCVerification mCvcVerification;
	private boolean mCvcVerified;

	static BritebexCard fromNode(JsonNode node) {
		BritebexCard card = new BritebexCard();
		card.mCardBrand = node.path("card_brand").asText();
		// The number field holds only the last four digits here; getCardNumber pads it to 16
		// characters later.
		card.mCardNumber = node.path("last4").asText();
		card.mCardExpiration = node.path(CARD_EXPIRATION).asText();

		card.mAddress = BillingAddress.fromNode(node);
		card.mAddressVerification = BritebexAVSVerification.fromResponse(node.path("avs_response").asText());
		// Verified only when the AVS result is exactly VERIFIED; the CVC fields are not read from
		// the node.
		card.mAddressVerified = card.mAddressVerification == BritebexAVSVerification.VERIFIED;

		return card;
	}

	/**
	 * Picks a brand from the first digits: "4111…" gives VISA, "5412…" MASTERCARD, "3782…" AMEX,
	 * "6011…" or "65…" DISCOVER. Any other prefix leaves the brand unchanged. A number shorter
	 * than two characters makes charAt throw. When the first three tests fail, a number shorter
	 * than four makes substring throw.
	 */
	private void setBrandFromCard(String card) {

		if (card != null) {
			char first = card.charAt(0);
			char next = card.charAt(1);

			if (first == '4') {
				mCardBrand = CARD_BRAND_VISA;
			} else if (first == '5' && next >= '1' && next <= '5') {
				mCardBrand = CARD_BRAND_MASTERCARD;
			} else if (first == '3' && next >= '4' && next <= '7') {
				mCardBrand = CARD_BRAND_AMEX;
			} else if (first == '6' && next == '5' || card.substring(0,4).equals("6011")) {
				mCardBrand = CARD_BRAND_DISCOVER;
			}
		}
	}

	public String getCardNumber() {

		// Pad short (masked) numbers to 16 digits with leading X characters
		if (mCardNumber != null && mCardNumber.length() < 16) {
			int left = 16 - mCardNumber.length();
			// Builds left NUL characters and turns each into X; e.g. "1234" gives left 12 and
			// "XXXXXXXXXXXX1234".
			String x = new String(new char[left]).replace("\0", "X");
			// The padded value replaces the field, so later calls to apply and getLastFour see the
			// X-padded number.
			mCardNumber = x + mCardNumber;
		}

		return mCardNumber;
	}

	public String getLastFour() {
		// Returns null for a missing number or one shorter than four; e.g. "XXXX1111" gives
		// "1111".
		return mCardNumber != null && mCardNumber.length() >= 4 ? mCardNumber.substring(mCardNumber.length() - 4) : null;
	}

	public void setCardNumber(String cardNumber) {
		// The brand is derived before the number is stored; a prefix with no match keeps whatever
		// brand was set before.
		setBrandFromCard(cardNumber);
		mCardNumber = cardNumber;
	}

	public void validate() throws VolleyError {
		// Number and CVC are not required, so a card read from a response, which has neither,
		// still passes.
		RequestUtils.notNullOrEmpty(CARD_TYPE, mCardBrand);
		RequestUtils.notNullOrEmpty(CARD_EXPIRATION, mCardExpiration);
	}

	@Override
	public void apply(Map<String, String> map) throws VolleyError {
		validate();
		map.put("tender_type", getType());
		map.put(CARD_TYPE, mCardBrand);
		RequestUtils.optional(map, CARD_NUMBER, mCardNumber);
		RequestUtils.optional(map, CARD_CVC, mCardCVC);
		map.put(CARD_EXPIRATION, mCardExpiration);

		if (mAddress != null) {
			mAddress.apply(map);
		}
	}

	@Override
	public BillingAddress getAddress() {
		return mAddress;
	}

	public BritebexAVSVerification getAddressVerification() {
		return mAddressVerification;
	}

	public boolean getAddressVerified() {
		return mAddressVerified;
	}

	public String getCardBrand() {
		return mCardBrand;
	}

	public String getCardCVC() {
		return mCardCVC;
	}

	public String getCardExpiration() {
		return mCardExpiration;
	}

	public BritebexCVCVerification getCvcVerification() {
		return mCvcVerification;
	}

	public boolean getCvcVerified() {
		return mCvcVerified;
	}

	@Override
	public String getType() {
		return "CARD";
	}

	@Override
	public void setAddress(BillingAddress address) {
		mAddress = address;
	}

	public void setAddressVerification(BritebexAVSVerification verification) {
		mAddressVerification = verification;
	}

	public void setAddressVerified(boolean verified) {
		mAddressVerified = verified;
	}

	public void setCardBrand(String brand) {
		mCardBrand = brand;
	}

	public void setCardCVC(String cvc) {
		mCardCVC = cvc;
	}

	public void setCardExpiration(String expiration) {
		mCardExpiration = expiration;
	}

	public void setCvcVerification(BritebexCVCVerification verification) {
		mCvcVerification = verification;
	}

	public void setCvcVerified(boolean verified) {
		mCvcVerified = verified;
	}

	public boolean wasSwiped() {
		return false;
	}
}
