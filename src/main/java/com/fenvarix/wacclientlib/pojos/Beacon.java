/*
 * Holds one beacon description decoded by Gson from JSON, mapping each key to a private String
 * field. All six values, including the flag, the UUID and the major and minor numbers, are kept as
 * text, unconverted and unchecked. The getters return them as received and the setters replace
 * them without validation.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Beacon {
    /**
     * A String rather than a Boolean, so the flag comes back as whatever text the JSON held and
     * callers must compare it as a string.
     */
    @SerializedName("isCheckInBeacon")
    @Expose
    private String isCheckInBeacon;
    /**
     * The key mixes cases ("proximity_UUID") and must match the JSON exactly for Gson to fill it.
     */
    @SerializedName("proximity_UUID")
    @Expose
    private String proximityUUID;
    /**
     * Major and minor are kept as text, so numeric comparison needs parsing first.
     */
    @SerializedName("major")
    @Expose
    private String major;
    @SerializedName("minor")
    @Expose
    private String minor;
    @SerializedName("beacon_name")
    @Expose
    private String beaconName;
    @SerializedName("special_title")
    @Expose
    private String specialTitle;

    @Override
    public String toString() {
        // Lists specialTitle and beaconName before the numeric parts, not in declaration order.
        return new ToStringBuilder(this)
                .append("specialTitle", specialTitle)
                .append("beaconName", beaconName)
                .append("major", major)
                .append("minor", minor)
                .append("proximityUUID", proximityUUID)
                .append("isCheckInBeacon", isCheckInBeacon)
                .toString();
    }

    public String getBeaconName() {
        return beaconName;
    }

    public String getIsCheckInBeacon() {
        return isCheckInBeacon;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public String getProximityUUID() {
        return proximityUUID;
    }

    public String getSpecialTitle() {
        return specialTitle;
    }

    public void setBeaconName(String beaconName) {
        this.beaconName = beaconName;
    }

    public void setIsCheckInBeacon(String isCheckInBeacon) {
        this.isCheckInBeacon = isCheckInBeacon;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMinor(String minor) {
        this.minor = minor;
    }

    public void setProximityUUID(String proximityUUID) {
        this.proximityUUID = proximityUUID;
    }

    public void setSpecialTitle(String specialTitle) {
        this.specialTitle = specialTitle;
    }

}
