/*
 * A card tender that carries swipe track data, which must be non-empty and replaces the card
 * number in the request parameters.
 */
package com.britebex.models;

import com.android.volley.VolleyError;
import com.britebex.network.RequestUtils;

import java.util.Map;

public class SwipedCard extends BritebexCard {

	public static final String TRACK_DATA = "card_tracks";

	private String mTrackData;

	@Override
	public void validate() throws VolleyError {
		super.validate();
		RequestUtils.notNullOrEmpty(TRACK_DATA, mTrackData);
	}

	@Override
	public void apply(Map<String, String> map) throws VolleyError {
		super.apply(map);
		// This runs after super.apply has already filled the map, so missing track data throws
		// with the base fields already written.
		validate();
		map.put(TRACK_DATA, mTrackData);
		// Drops any card number the base class added, so only the track data identifies the card.
		map.remove(CARD_NUMBER);
	}

	/**
	 * The track data is sensitive, so only whether it is set is shown.
	 */
	@Override
	public String toString() {
		return "Track: " + (mTrackData == null ? "none" : "set");
	}

	public String getTrackData() {
		return mTrackData;
	}

	public void setTrackData(String trackData) {
		mTrackData = trackData;
	}
}
