/*
 * Gson model of a reply that carries a PayPal client token, a message and a status flag. The class
 * only maps the keys client_token, message and status, and toString lists the three fields.
 */
package com.fenvarix.helenshaven.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ClientTokenForPaypalVo {

    @SerializedName("client_token")
    @Expose
    private String clientToken;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so a reply without status leaves it null. Unboxing getStatus() into a boolean
     * would then throw a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("status", status)
                .append("clientToken", clientToken)
                .append("message", message)
                .toString();
    }

    public String getClientToken() {
        return clientToken;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
