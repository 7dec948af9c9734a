/*
 * Holds the result of a booking request decoded by Gson. Numeric fields are boxed Integers, so any
 * key missing from the JSON leaves null, and unboxing such a getter result into an int throws
 * NullPointerException. Two separate text fields take the "message" and "msg" keys, and either may
 * be null depending on which one the response uses.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class BookingConfirmationVo {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Unlike the other keys this one is capitalised ("AppointmentId"); Gson's match is
     * case-sensitive.
     */
    @SerializedName("AppointmentId")
    @Expose
    private Integer appointmentId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Separate from message; nothing copies one into the other.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("status", status)
                .append("appointmentId", appointmentId)
                .append("message", message)
                .append("msg", msg)
                .append("paymentStatus", paymentStatus)
                .toString();
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
