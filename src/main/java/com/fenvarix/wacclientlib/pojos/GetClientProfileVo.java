/*
 * Holds a client's profile as decoded by Gson and also serves as a data-binding source for editing
 * it. Six values, email, loginEmail, phone, image, firstname and lastname, have @Bindable getters
 * and setters that notify listeners after assigning. The rest are plain fields whose setters only
 * assign. Gson fills fields by reflection rather than through setters, so decoding a response
 * fires no change notifications; bound views show the decoded values only when they bind to or
 * refresh against the object afterwards.
 */
package com.fenvarix.wacclientlib.pojos;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenvarix.wacclientlib.BR;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class GetClientProfileVo extends BaseObservable {
    @SerializedName("client_id")
    @Expose
    private String clientId;
    @SerializedName("login_email")
    @Expose
    private String loginEmail;
    @SerializedName("salon_id")
    @Expose
    private String salonId;
    @SerializedName("slc_id")
    @Expose
    private String slcId;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Boxed Boolean, null when the key is missing; unboxing it in a condition then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;

    public void setEmail(String email) {
        // Assigning before notifying matters, since listeners read the new value through the
        // @Bindable getter.
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setLoginEmail(String loginEmail) {
        this.loginEmail = loginEmail;
        notifyPropertyChanged(BR.loginEmail);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public void setImage(String image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
        notifyPropertyChanged(BR.firstname);
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
        notifyPropertyChanged(BR.lastname);
    }

    /**
     * status and message describe the request result and are printed alongside the profile values.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("zipcode", zipcode)
                .append("dob", dob)
                .append("email", email)
                .append("loginEmail", loginEmail)
                .append("phone", phone)
                .append("clientId", clientId)
                .append("image", image)
                .append("firstname", firstname)
                .append("lastname", lastname)
                .append("salonId", salonId)
                .append("slcId", slcId)
                .append("status", status)
                .append("message", message)
                .toString();
    }

    public String getClientId() {
        return clientId;
    }

    public String getDob() {
        return dob;
    }
    @Bindable()
    public String getEmail() {
        return email;
    }
    @Bindable()
    public String getFirstname() {
        return firstname;
    }
    @Bindable()
    public String getImage() {
        return image;
    }
    @Bindable()
    public String getLastname() {
        return lastname;
    }
    @Bindable()
    public String getLoginEmail() {
        return loginEmail;
    }

    public String getMessage() {
        return message;
    }
    @Bindable()
    public String getPhone() {
        return phone;
    }

    public String getSalonId() {
        return salonId;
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

    /**
     * This setter and the ones after it only assign, so a view bound to clientId, dob, salonId,
     * slcId, status, zipcode or message is not refreshed when they change.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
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
