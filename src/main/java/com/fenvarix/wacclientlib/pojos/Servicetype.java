/*
 * Maps one category entry from JSON with three text values, each bound to its key by
 * @SerializedName and marked @Expose. The class is Serializable, so an instance can be written to
 * an object stream as a whole.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Servicetype implements Serializable
{

    /**
     * Ids arrive as text: Gson turns a JSON number here into its string form, so 7 is stored as
     * "7", and comparisons must use equals rather than ==.
     */
    @SerializedName("category_iid")
    @Expose
    private String categoryIid;
    @SerializedName("category_cclassname")
    @Expose
    private String categoryCclassname;
    @SerializedName("category_cabbreviation")
    @Expose
    private String categoryCabbreviation;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Servicetype() {
    }

    /**
     * 
     * @return
     *     The categoryIid
     */
    public String getCategoryIid() {
        return categoryIid;
    }

    /**
     * 
     * @param categoryIid
     *     The category_iid
     */
    public void setCategoryIid(String categoryIid) {
        this.categoryIid = categoryIid;
    }

    /**
     * 
     * @return
     *     The categoryCclassname
     */
    public String getCategoryCclassname() {
        return categoryCclassname;
    }

    /**
     * 
     * @param categoryCclassname
     *     The category_cclassname
     */
    public void setCategoryCclassname(String categoryCclassname) {
        this.categoryCclassname = categoryCclassname;
    }

    /**
     * 
     * @return
     *     The categoryCabbreviation
     */
    public String getCategoryCabbreviation() {
        return categoryCabbreviation;
    }

    /**
     * 
     * @param categoryCabbreviation
     *     The category_cabbreviation
     */
    public void setCategoryCabbreviation(String categoryCabbreviation) {
        this.categoryCabbreviation = categoryCabbreviation;
    }

    @Override
    public String toString() {
        // Uses ToStringBuilder's default style, which prints the full class name, an identity hash
        // and the three values in brackets, with <null> for any value not set.
        return new ToStringBuilder(this).append("categoryIid", categoryIid).append("categoryCclassname", categoryCclassname).append("categoryCabbreviation", categoryCabbreviation).toString();
    }
}
