/*
 * Gson wrapper for a wallet reply: a list of Wallet entries, a message and a status flag. The keys
 * map to wallet, msg and status, and the class does no work of its own beyond its getters and
 * setters.
 */
package com.fenvarix.helenshaven.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MyWalletVo {

    /**
     * Null until Gson finds a wallet key or setWallet runs, so check for null before you read its
     * size or iterate.
     */
    @SerializedName("wallet")
    @Expose
    private List<Wallet> wallet = null;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Boolean, so a missing status is null, not false.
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
