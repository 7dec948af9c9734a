/*
 * Holds a site settings response mapped by Gson: each field takes the string found under the JSON
 * key in its @SerializedName, and the accessors read and write those fields with no checks,
 * leaving null for absent keys.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Does not implement Serializable, unlike the wallet class, so ObjectOutputStream rejects it with
 * NotSerializableException.
 */
public class WebsiteSettingsVo {
    @Expose
    @SerializedName("facebook")
    private String facebook;
    @Expose
    @SerializedName("google")
    private String google;
    @Expose
    @SerializedName("plus")
    private String plus;
    @Expose
    @SerializedName("scratchoffrules")
    private String scratchoffrules;
    /**
     * The JSON key wt_intake_form differs from the Java name, so renaming the field leaves parsing
     * unchanged, while changing the annotation string stops it matching the response.
     */
    @Expose
    @SerializedName("wt_intake_form")
    private String wtIntakeForm;

    @Override
    public String toString() {
        // Prints each field under its Java name, so logs show wtIntakeForm rather than the JSON
        // key, and absent keys print as <null>.
        return new ToStringBuilder(this)
                .append("facebook", facebook)
                .append("google", google)
                .append("plus", plus)
                .append("scratchoffrules", scratchoffrules)
                .append("wtIntakeForm", wtIntakeForm)
                .toString();
    }

    public String getFacebook() {
        return facebook;
    }

    public String getGoogle() {
        return google;
    }

    public String getPlus() {
        return plus;
    }

    public String getScratchoffrules() {
        return scratchoffrules;
    }

    public String getWtIntakeForm() {
        return wtIntakeForm;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public void setPlus(String plus) {
        this.plus = plus;
    }

    public void setScratchoffrules(String scratchoffrules) {
        this.scratchoffrules = scratchoffrules;
    }

    public void setWtIntakeForm(String wtIntakeForm) {
        this.wtIntakeForm = wtIntakeForm;
    }

}
