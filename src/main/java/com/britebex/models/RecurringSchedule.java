package com.britebex.models;

/**
 * How often a recurring payment is taken; NO_CHANGE keeps the current schedule.
 */
public enum RecurringSchedule {
	NO_CHANGE, DAILY, WEEKLY, BIWEEKLY, MONTHLY, QUARTERLY, YEARLY
}
