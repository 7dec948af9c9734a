/*
 * Maps a login response from JSON through Gson, each field bound to its key by @SerializedName:
 * the client's identifiers and contact details, points, an outcome flag with a message, the
 * client's appointments, other clients sharing the same email, and flags about new clients. Every
 * field is a boxed or reference type with no non-null default, so every getter can return null
 * when the server leaves out its key. The implicit no-args constructor lets Gson build instances.
 * toString covers every field.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class UserLoginResponseVo {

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
     * rewardPoints is text while myPoints is an Integer; Gson fills each from its own key, and
     * nothing here keeps the two in step.
     */
    @SerializedName("reward_points")
    @Expose
    private String rewardPoints;
    @SerializedName("myPoints")
    @Expose
    private Integer myPoints;
    /**
     * This list and appointments both start null rather than empty, so an absent key leaves null
     * and callers must check before iterating; their getters return the stored list itself.
     */
    @SerializedName("clients_with_same_email")
    @Expose
    private List<ClientsWithSameEmail> clientsWithSameEmail = null;
    @SerializedName("appt_type")
    @Expose
    private String apptType;
    /**
     * A Boolean here, not the Integer used by ServiceVo and ServiceTypesVo. When the key is
     * missing, if (getStatus()) throws NullPointerException, while
     * Boolean.TRUE.equals(getStatus()) treats null as false.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("appointments")
    @Expose
    private List<Appointment> appointments = null;
    /**
     * This JSON key is camelCase, unlike the snake_case keys around it, so the annotation value
     * must stay exactly as written.
     */
    @SerializedName("isNewClient")
    @Expose
    private Boolean isNewClient;
    @SerializedName("newclient_msg")
    @Expose
    private String newclientMsg;
    /**
     * A Boolean object, so the null check needed for status applies here as well.
     */
    @SerializedName("allow_newclients_onlinebooking")
    @Expose
    private Boolean allowNewclientsOnlinebooking;

    public Boolean getAllowNewclientsOnlinebooking() {
        return allowNewclientsOnlinebooking;
    }

    public List<Appointment> getAppointments() {
        return appointments;
    }

    public String getApptType() {
        return apptType;
    }

    public String getClientid() {
        return clientid;
    }

    public List<ClientsWithSameEmail> getClientsWithSameEmail() {
        return clientsWithSameEmail;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Named getIsNewClient rather than isNewClient because the field is a Boolean object, and the
     * JavaBeans is prefix applies only to primitive boolean.
     */
    public Boolean getIsNewClient() {
        return isNewClient;
    }

    public String getMessage() {
        return message;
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

    public void setAppointments(List<Appointment> appointments) {
        this.appointments = appointments;
    }

    public void setApptType(String apptType) {
        this.apptType = apptType;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setClientsWithSameEmail(List<ClientsWithSameEmail> clientsWithSameEmail) {
        this.clientsWithSameEmail = clientsWithSameEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsNewClient(Boolean isNewClient) {
        this.isNewClient = isNewClient;
    }

    public void setMessage(String message) {
        this.message = message;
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

    @Override
    public String toString() {
        // Prints all seventeen fields in declaration order under their Java names, so the labels
        // differ from the JSON keys; the two list fields expand through each element's toString.
        return new ToStringBuilder(this).append("slcId", slcId).append("opencartCustomerId",
                opencartCustomerId).append("clientid", clientid).append("name", name).append("email",
                email).append("zipcode", zipcode).append("phone", phone).append("rewardPoints",
                rewardPoints).append("myPoints", myPoints).append("clientsWithSameEmail", clientsWithSameEmail).append(
                "apptType", apptType).append("status", status).append("message", message).append("appointments",
                appointments).append("isNewClient", isNewClient).append("newclientMsg", newclientMsg).append(
                "allowNewclientsOnlinebooking", allowNewclientsOnlinebooking).toString();
    }


}
