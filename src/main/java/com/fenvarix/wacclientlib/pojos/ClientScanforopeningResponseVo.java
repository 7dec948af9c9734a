/*
 * Holds the reply to an opening scan, decoded by Gson from JSON. The server's counts, the list of
 * openings, an optional popup pair and a message sit side by side with no link between them.
 * numOpenings is taken from the JSON as sent, not derived from the list size, and nothing checks
 * that the two agree. Integer fields are boxed, so a missing key yields null rather than zero.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ClientScanforopeningResponseVo {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("num_services")
    @Expose
    private Integer numServices;
    @SerializedName("num_openings")
    @Expose
    private Integer numOpenings;
    /**
     * Starts as null and stays null when the JSON has no "openings" key, so callers must check
     * before iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("openings")
    @Expose
    private List<Opening> openings = null;
    /**
     * popupStatus and popupMessage are separate keys; either may be present without the other.
     */
    @SerializedName("popup_status")
    @Expose
    private Integer popupStatus;
    @SerializedName("popup_message")
    @Expose
    private String popupMessage;
    @SerializedName("message")
    @Expose
    private String message;

    @Override
    public String toString() {
        // The openings list is printed through its own toString, which in turn calls toString on
        // each element.
        return new ToStringBuilder(this)
                .append("status", status)
                .append("numServices", numServices)
                .append("numOpenings", numOpenings)
                .append("openings", openings)
                .append("popupStatus", popupStatus)
                .append("popupMessage", popupMessage)
                .append("message", message)
                .toString();
    }

    public String getMessage() {
        return message;
    }

    public Integer getNumOpenings() {
        return numOpenings;
    }

    public Integer getNumServices() {
        return numServices;
    }

    public List<Opening> getOpenings() {
        return openings;
    }

    public String getPopupMessage() {
        return popupMessage;
    }

    public Integer getPopupStatus() {
        return popupStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumOpenings(Integer numOpenings) {
        this.numOpenings = numOpenings;
    }

    public void setNumServices(Integer numServices) {
        this.numServices = numServices;
    }

    public void setOpenings(List<Opening> openings) {
        this.openings = openings;
    }

    public void setPopupMessage(String popupMessage) {
        this.popupMessage = popupMessage;
    }

    public void setPopupStatus(Integer popupStatus) {
        this.popupStatus = popupStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
