/*
 * Represents a recurring payment, read from a response tree or built by a caller, and written as
 * request parameters. read maps the JSON fields to members, parsing schedule and status by enum
 * name and the two dates through Britebex.getTimestampFrom. apply writes fields through
 * RequestUtils.optional and adds schedule and status by name unless they are null or NO_CHANGE. It
 * also formats a nonzero start date with the shared Britebex.SDF while holding its lock. The
 * description and next payment date are read but never written by apply.
 */
package com.britebex.models;

import com.android.volley.VolleyError;
import com.britebex.Britebex;
import com.britebex.json.JacksonReader;
import com.britebex.network.Mappable;
import com.britebex.network.RequestUtils;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

public class RecurringTransaction implements JacksonReader, Mappable {

	public static final String LABEL = "label";
	public static final String NEXT_RECURRING_PAYMENT_DATE = "next_recurring_payment_date";
	public static final String RECURRING_PAYMENTS_REMAINING = "recurring_payments_remaining";
	public static final String RECURRING_PAYMENT_AMOUNT = "recurring_payment_amount";
	public static final String RECURRING_SCHEDULE = "recurring_schedule";
	public static final String RECURRING_SCHEDULE_DESCRIPTION = "recurring_schedule_description";
	public static final String RECURRING_TOKEN = "recurring_id";
	public static final String START_DATE = "start_date";
	public static final String STATUS = "status";
	public static final String TOKEN_ID = "token_id";

	private RecurringSchedule mSchedule;
	private String mRecurringToken;
	/**
	 * Boxed, like the payments count, so an unset value can stay null; the long dates use 0 for
	 * unset instead.
	 */
	private Double mRecurringAmount;
	private Integer mPaymentsRemaining;
	private long mStartDate;
	private String mLabel;
	private RecurringPaymentStatus mStatus;
	private String mTransactionToken;
	private String mDescription;
	private long mNextPaymentDate;

	public RecurringTransaction() {
	}

	/**
	 * Transaction token, description and next payment date are left unset by this constructor.
	 */
	public RecurringTransaction(String recurringToken, Double amount, RecurringSchedule schedule, Integer paymentsRemaining, long startDate, String label, RecurringPaymentStatus status) {
		mRecurringToken = recurringToken;
		mSchedule = schedule;
		mRecurringAmount = amount;
		mPaymentsRemaining = paymentsRemaining;
		mStartDate = startDate;
		mLabel = label;
		mStatus = status;
	}

	@Override
	public void apply(Map<String, String> params) throws VolleyError {
		RequestUtils.optional(params, RECURRING_TOKEN, mRecurringToken);
		RequestUtils.optional(params, TOKEN_ID, mTransactionToken);
		RequestUtils.optional(params, RECURRING_PAYMENT_AMOUNT, mRecurringAmount);
		RequestUtils.optional(params, RECURRING_PAYMENTS_REMAINING, mPaymentsRemaining);
		// These private overloads, chosen by argument type, leave out NO_CHANGE as well as null.
		optional(params, STATUS, mStatus);
		optional(params, RECURRING_SCHEDULE, mSchedule);
		RequestUtils.optional(params, LABEL, mLabel);
		try {
			// A start date of 0 counts as unset, so no start_date is written; a formatting failure
			// also leaves it out silently.
			if (mStartDate != 0)
				synchronized (Britebex.SDF) {
					RequestUtils.optional(params, START_DATE, Britebex.SDF.format(new Date(mStartDate)));
				}
		} catch (Exception e) {}
	}

	private void optional(Map<String, String> map, String label, RecurringPaymentStatus status) {
		if (status != null && status != RecurringPaymentStatus.NO_CHANGE) {
			map.put(label, status.name());
		}
	}

	private void optional(Map<String, String> map, String label, RecurringSchedule schedule) {
		if (schedule != null && schedule != RecurringSchedule.NO_CHANGE) {
			map.put(label, schedule.name());
		}
	}


	@Override
	public void read(JsonNode tree) throws IOException {
		// This uses get, not path: a missing recurring_id or token_id makes get return null and
		// asText throw, so the whole read fails.
		mRecurringToken = tree.get(RECURRING_TOKEN).asText();
		mTransactionToken = tree.get(TOKEN_ID).asText();
		// A missing amount reads as 0.0 rather than null.
		mRecurringAmount = tree.path(RECURRING_PAYMENT_AMOUNT).asDouble();

		// Set only when the field exists and is not JSON null; otherwise the earlier value stays,
		// which is null for a new object.
		if (tree.has(RECURRING_PAYMENTS_REMAINING) && !tree.path(RECURRING_PAYMENTS_REMAINING).isNull())
			mPaymentsRemaining = tree.path(RECURRING_PAYMENTS_REMAINING).asInt();

		// valueOf needs the exact constant name. A missing field gives "", and that or any unknown
		// name throws IllegalArgumentException, ending the read; status below works the same way.
		mSchedule = RecurringSchedule.valueOf(tree.path(RECURRING_SCHEDULE).asText());

		mStatus = RecurringPaymentStatus.valueOf(tree.path(STATUS).asText());
		mDescription = tree.path(RECURRING_SCHEDULE_DESCRIPTION).asText();
		mLabel = tree.path(LABEL).asText();

		mStartDate = Britebex.getTimestampFrom(tree.path(START_DATE).asText());
		mNextPaymentDate = Britebex.getTimestampFrom(tree.path(NEXT_RECURRING_PAYMENT_DATE).asText());
	}

	public String getDescription() {
		return mDescription;
	}

	public String getLabel() {
		return mLabel;
	}

	public long getNextPaymentDate() {
		return mNextPaymentDate;
	}

	public Integer getPaymentsRemaining() {
		return mPaymentsRemaining;
	}

	public Double getRecurringAmount() {
		return mRecurringAmount;
	}

	public String getRecurringToken() {
		return mRecurringToken;
	}

	public RecurringSchedule getSchedule() {
		return mSchedule;
	}

	public long getStartDate() {
		return mStartDate;
	}

	public RecurringPaymentStatus getStatus() {
		return mStatus;
	}

	public String getTransactionToken() {
		return mTransactionToken;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	public void setLabel(String label) {
		mLabel = label;
	}

	public void setNextPaymentDate(long nextPaymentDate) {
		mNextPaymentDate = nextPaymentDate;
	}

	public void setPaymentsRemaining(Integer paymentsRemaining) {
		mPaymentsRemaining = paymentsRemaining;
	}

	public void setRecurringAmount(Double recurringAmount) {
		mRecurringAmount = recurringAmount;
	}

	public void setRecurringToken(String recurringToken) {
		mRecurringToken = recurringToken;
	}

	public void setSchedule(RecurringSchedule schedule) {
		mSchedule = schedule;
	}

	public void setStartDate(long startDate) {
		mStartDate = startDate;
	}

	public void setStatus(RecurringPaymentStatus status) {
		mStatus = status;
	}

	public void setTransactionToken(String transactionToken) {
		mTransactionToken = transactionToken;
	}

}
