/*
 * Holds a wallet response decoded by Gson, made up of a list of wallet entries, a message and a
 * success flag. It implements Serializable so it can be handed between screens, and the getters
 * and setters only read and replace the three fields.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MyWalletVo implements Serializable{
    /**
     * Null when the JSON has no "wallet" key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("wallet")
    @Expose
    private List<Wallet> wallet = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Boolean that may be null, so compare with Boolean.TRUE.equals rather than unboxing.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("wallet", wallet)
                .append("msg", msg)
                .append("status", status)
                .toString();
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<Wallet> getWallet() {
        return wallet;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }

}
