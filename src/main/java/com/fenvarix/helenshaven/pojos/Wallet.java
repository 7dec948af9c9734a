/*
 * Gson model of one wallet entry, with ten String fields mapped from snake_case keys. These cover
 * its type, unique code, title, description and message, its value, quantity and paid amount, its
 * expiry date and a color code. No value is parsed, checked or worked out from another, so each
 * getter returns exactly what was sent, or null when the key is missing. toString lists all ten
 * fields in declaration order for logging.
 */
package com.fenvarix.helenshaven.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Wallet {

    @SerializedName("wallet_type")
    @Expose
    private String walletType;
    /**
     * Kept as text. This class does nothing to make it unique.
     */
    @SerializedName("unique_code")
    @Expose
    private String uniqueCode;
    @SerializedName("wallet_title")
    @Expose
    private String walletTitle;
    @SerializedName("wallet_description")
    @Expose
    private String walletDescription;
    @SerializedName("wallet_message")
    @Expose
    private String walletMessage;
    /**
     * Value, quantity and paid amount are all text, for example "10" or "2". Arithmetic needs an
     * explicit parse, and that parse throws on null or on text that is not a number.
     */
    @SerializedName("wallet_value")
    @Expose
    private String walletValue;
    @SerializedName("wallet_quantity")
    @Expose
    private String walletQuantity;
    @SerializedName("wallet_paid_amount")
    @Expose
    private String walletPaidAmount;
    /**
     * The expiry date stays as text in the reply's own format, and this class never compares it
     * with the current date.
     */
    @SerializedName("wallet_exp_date")
    @Expose
    private String walletExpDate;
    /**
     * The color code is stored as sent and is not checked. Any parse into a color must expect a
     * bad format.
     */
    @SerializedName("color_code")
    @Expose
    private String colorCode;

    @Override
    public String toString() {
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

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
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
