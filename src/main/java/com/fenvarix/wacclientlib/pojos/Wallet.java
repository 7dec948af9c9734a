/*
 * Holds one wallet record as Gson maps it from JSON. Each exposed field takes the value of the
 * snake_case key named in its @SerializedName, and the getters and setters read and write those
 * fields directly with no checks. Every mapped value stays a String, including amounts, quantity
 * and expiry date, so callers parse numbers or dates themselves and get null for any key missing
 * from the JSON. The showDeleteOption flag is local state that callers set and read alongside the
 * mapped data.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to deserialize.
 */
public class Wallet implements Serializable {

    @Expose
    @SerializedName("wallet_type")
    private String walletType;

    @Expose
    @SerializedName("unique_code")
    private String uniqueCode;

    @Expose
    @SerializedName("wallet_title")
    private String walletTitle;

    @Expose
    @SerializedName("wallet_description")
    private String walletDescription;

    @Expose
    @SerializedName("wallet_message")
    private String walletMessage;

    @Expose
    @SerializedName("wallet_value")
    private String walletValue;

    @Expose
    @SerializedName("wallet_quantity")
    private String walletQuantity;

    @Expose
    @SerializedName("wallet_paid_amount")
    private String walletPaidAmount;

    @Expose
    @SerializedName("wallet_exp_date")
    private String walletExpDate;

    @Expose
    @SerializedName("color_code")
    private String colorCode;

    /**
     * Has a getter but no setter, so after construction only reflection such as Gson's writes this
     * field; toString also leaves it out.
     */
    @Expose
    @SerializedName("wallet_id")
    private String walletId;

    private boolean showDeleteOption;

    @Override
    public String toString() {
        // Lists the ten mapped fields other than walletId, under their Java names rather than
        // their JSON keys. walletId and showDeleteOption do not appear, and a null field prints as
        // <null> in ToStringBuilder's default style.
        return new ToStringBuilder(this)
                .append("walletType", walletType)
                .append("uniqueCode", uniqueCode)
                .append("walletTitle", walletTitle)
                .append("walletDescription", walletDescription)
                .append("walletMessage", walletMessage)
                .append("walletValue", walletValue)
                .append("walletQuantity", walletQuantity)
                .append("walletPaidAmount", walletPaidAmount)
                .append("walletExpDate", walletExpDate)
                .append("colorCode", colorCode)
                .toString();
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getWalletDescription() {
        return walletDescription;
    }

    public String getWalletExpDate() {
        return walletExpDate;
    }

    public String getWalletId() {
        return walletId;
    }

    public String getWalletMessage() {
        return walletMessage;
    }

    public String getWalletPaidAmount() {
        return walletPaidAmount;
    }

    public String getWalletQuantity() {
        return walletQuantity;
    }

    public String getWalletTitle() {
        return walletTitle;
    }

    public String getWalletType() {
        return walletType;
    }

    public String getWalletValue() {
        return walletValue;
    }

    public boolean isShowDeleteOption() {
        return showDeleteOption;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setShowDeleteOption(boolean showDeleteOption) {
        this.showDeleteOption = showDeleteOption;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public void setWalletDescription(String walletDescription) {
        this.walletDescription = walletDescription;
    }

    public void setWalletExpDate(String walletExpDate) {
        this.walletExpDate = walletExpDate;
    }

    public void setWalletMessage(String walletMessage) {
        this.walletMessage = walletMessage;
    }

    public void setWalletPaidAmount(String walletPaidAmount) {
        this.walletPaidAmount = walletPaidAmount;
    }

    public void setWalletQuantity(String walletQuantity) {
        this.walletQuantity = walletQuantity;
    }

    public void setWalletTitle(String walletTitle) {
        this.walletTitle = walletTitle;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public void setWalletValue(String walletValue) {
        this.walletValue = walletValue;
    }

}
