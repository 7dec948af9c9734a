package com.britebex;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Britebex {

	/**
	 * Server timestamps, UTC in the pattern yyyy-MM-dd HH:mm:ss. Not thread-safe: use it
	 * synchronized on itself.
	 */
	public static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US) {
		{
			setTimeZone(TimeZone.getTimeZone("UTC"));
		}
	};

	/**
	 * The time in milliseconds, or the current time when the string cannot be parsed.
	 */
	public static long getTimestampFrom(String string) {
		try {
			synchronized (SDF) {
				return SDF.parse(string, new ParsePosition(0)).getTime();
			}
		} catch (Exception e) {
			return new Date().getTime();
		}
	}
}
