/*
 * Gson model of one salon location: its name, id, place name, coordinates and zip code. All six
 * fields are Strings taken from snake_case keys. A key that is missing from the JSON leaves its
 * field null, and nothing in the class checks or converts any value. toString lists the fields
 * with locationName first.
 */
package com.fenvarix.helenshaven.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Location {

    @Expose
    @SerializedName("salon_name")
    private String salonName;
    @Expose
    @SerializedName("salon_id")
    private String salonId;
    /**
     * Latitude and longitude are text. To use them as numbers, call Double.parseDouble on each
     * one, which throws on null or on text that is not a number.
     */
    @Expose
    @SerializedName("salon_latitude")
    private String salonLatitude;
    @Expose
    @SerializedName("salon_longitude")
    private String salonLongitude;
    @Expose
    @SerializedName("location_name")
    private String locationName;
    /**
     * Kept as a String, so a zip code with leading zeros such as "02134" keeps them.
     */
    @Expose
    @SerializedName("salon_zip")
    private String salonZip;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("locationName", locationName)
                .append("salonName", salonName)
                .append("salonId", salonId)
                .append("salonLatitude", salonLatitude)
                .append("salonLongitude", salonLongitude)
                .append("salonZip", salonZip)
                .toString();
    }

    /**
     * Returns the place name, which is separate from the salon name in getSalonName.
     */
    public String getLocationName() {
        return locationName;
    }

    public String getSalonId() {
        return salonId;
    }

    public String getSalonLatitude() {
        return salonLatitude;
    }

    public String getSalonLongitude() {
        return salonLongitude;
    }

    public String getSalonName() {
        return salonName;
    }

    public String getSalonZip() {
        return salonZip;
    }


    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public void setSalonLatitude(String salonLatitude) {
        this.salonLatitude = salonLatitude;
    }

    public void setSalonLongitude(String salonLongitude) {
        this.salonLongitude = salonLongitude;
    }

    public void setSalonName(String salonName) {
        this.salonName = salonName;
    }

    public void setSalonZip(String salonZip) {
        this.salonZip = salonZip;
    }
}
