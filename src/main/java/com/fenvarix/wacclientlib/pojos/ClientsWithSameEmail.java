/*
 * Holds one client record among those sharing an email address, decoded by Gson from JSON.
 * Identifiers, contact details and point balances are kept as received, with no conversion between
 * the differently typed fields. Boolean and Integer fields are boxed, so a key missing from the
 * JSON leaves null; testing a getter result directly in an if or unboxing it throws
 * NullPointerException. The getters and setters only read and assign, so any rule about which
 * client to pick lies outside this class.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ClientsWithSameEmail {
    /**
     * slcId, opencartCustomerId and clientid are three separate identifiers, all kept as text, and
     * none is derived from another.
     */
    @SerializedName("slc_id")
    @Expose
    private String slcId;
    @SerializedName("opencart_customer_id")
    @Expose
    private String opencartCustomerId;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * rewardPoints is text while myPoints below is an Integer; the two are filled from different
     * keys and never reconciled.
     */
    @SerializedName("reward_points")
    @Expose
    private String rewardPoints;
    @SerializedName("myPoints")
    @Expose
    private Integer myPoints;
    /**
     * The getter is named getIsNewClient and returns a boxed value that may be null.
     */
    @SerializedName("isNewClient")
    @Expose
    private Boolean isNewClient;
    /**
     * Like isNewClient, null when the key is absent, so treat null as its own case rather than as
     * false.
     */
    @SerializedName("allow_newclients_onlinebooking")
    @Expose
    private Boolean allowNewclientsOnlinebooking;
    /**
     * newclientMsg is carried as plain text next to the two flags above; nothing here ties it to
     * their values.
     */
    @SerializedName("newclient_msg")
    @Expose
    private String newclientMsg;
    @SerializedName("appt_type")
    @Expose
    private String apptType;
    /**
     * Boolean here, while BookingConfirmationVo in this package uses an Integer status, so the two
     * cannot share status-checking code.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @Override
    public String toString() {
        // Appends all fourteen JSON-backed fields in declaration order.
        return new ToStringBuilder(this)
                .append("slcId", slcId)
                .append("opencartCustomerId", opencartCustomerId)
                .append("clientid", clientid)
                .append("name", name)
                .append("email", email)
                .append("zipcode", zipcode)
                .append("phone", phone)
                .append("rewardPoints", rewardPoints)
                .append("myPoints", myPoints)
                .append("isNewClient", isNewClient)
                .append("allowNewclientsOnlinebooking", allowNewclientsOnlinebooking)
                .append("newclientMsg", newclientMsg)
                .append("apptType", apptType)
                .append("status", status)
                .toString();
    }

    public Boolean getAllowNewclientsOnlinebooking() {
        return allowNewclientsOnlinebooking;
    }

    public String getApptType() {
        return apptType;
    }

    public String getClientid() {
        return clientid;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getIsNewClient() {
        return isNewClient;
    }

    public Integer getMyPoints() {
        return myPoints;
    }

    public String getName() {
        return name;
    }

    public String getNewclientMsg() {
        return newclientMsg;
    }

    public String getOpencartCustomerId() {
        return opencartCustomerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    public String getSlcId() {
        return slcId;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAllowNewclientsOnlinebooking(Boolean allowNewclientsOnlinebooking) {
        this.allowNewclientsOnlinebooking = allowNewclientsOnlinebooking;
    }

    public void setApptType(String apptType) {
        this.apptType = apptType;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsNewClient(Boolean isNewClient) {
        this.isNewClient = isNewClient;
    }

    public void setMyPoints(Integer myPoints) {
        this.myPoints = myPoints;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewclientMsg(String newclientMsg) {
        this.newclientMsg = newclientMsg;
    }

    public void setOpencartCustomerId(String opencartCustomerId) {
        this.opencartCustomerId = opencartCustomerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setSlcId(String slcId) {
        this.slcId = slcId;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

}
