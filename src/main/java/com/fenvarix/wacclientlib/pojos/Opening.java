/*
 * Holds one JSON record of nineteen text values, each bound to its JSON key by a Gson
 * @SerializedName annotation and marked @Expose, so a Gson instance that maps only exposed fields
 * still fills it. Gson builds the object through the no-args constructor and then sets the private
 * fields directly by reflection, so the setters serve only code that builds or edits a record by
 * hand. Every value stays a String with no parsing or checks. toString lists all nineteen fields
 * under their Java names.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Serializable, so a whole instance can be written to an object stream; every field is a String,
 * so all of them serialize with no extra handling.
 */
public class Opening implements Serializable
{

    /**
     * Gson reads and writes the annotation value, not the Java name, so a field can be renamed
     * freely, but changing the quoted string breaks the link with the JSON key.
     */
    @SerializedName("nchoiceno")

    @Expose
    private String nchoiceno;
    @SerializedName("iservid")
    @Expose
    private String iservid;
    @SerializedName("iempid")
    @Expose
    private String iempid;
    @SerializedName("iappttype")
    @Expose
    private String iappttype;
    @SerializedName("iresourceid")
    @Expose
    private String iresourceid;
    @SerializedName("igenderid")
    @Expose
    private String igenderid;
    @SerializedName("ddate")
    @Expose
    private String ddate;
    @SerializedName("cday")
    @Expose
    private String cday;
    @SerializedName("service")
    @Expose
    private String service;
    @SerializedName("employee")
    @Expose
    private String employee;
    /**
     * Kept as text: when the JSON gives a number for a String field, Gson stores its text form, so
     * 25.5 becomes "25.5", and callers must parse it before doing any arithmetic.
     */
    @SerializedName("nprice")
    @Expose
    private String nprice;
    /**
     * These three lengths also arrive as text, and nothing here checks that they are numeric or
     * combines them, so a missing key reaches callers as null.
     */
    @SerializedName("nstartlen")
    @Expose
    private String nstartlen;
    @SerializedName("ngaplen")
    @Expose
    private String ngaplen;
    @SerializedName("nfinishlen")
    @Expose
    private String nfinishlen;
    /**
     * Two start/finish pairs are stored side by side with no link between them, so setting one
     * pair leaves the other unchanged.
     */
    @SerializedName("cmstarttime")
    @Expose
    private String cmstarttime;
    @SerializedName("cmfinishtime")
    @Expose
    private String cmfinishtime;
    @SerializedName("cstarttime")
    @Expose
    private String cstarttime;
    @SerializedName("cfinishtime")
    @Expose
    private String cfinishtime;
    /**
     * The Java name differs from the JSON key m_display_price, and toString reports it as
     * mDisplayPrice, so log output and JSON use different labels for the same value.
     */
    @SerializedName("m_display_price")
    @Expose
    private String mDisplayPrice;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Opening() {
    }

    /**
     * 
     * @return
     *     The nchoiceno
     */


    public String getNchoiceno() {
        // No field has a default, so each getter returns null until Gson or the matching setter
        // fills it.
        return nchoiceno;
    }

    /**
     * 
     * @param nchoiceno
     *     The nchoiceno
     */
    public void setNchoiceno(String nchoiceno) {
        // Each setter stores its argument unchecked; passing null clears the value, and toString
        // then shows <null>.
        this.nchoiceno = nchoiceno;
    }

    /**
     * 
     * @return
     *     The iservid
     */
    public String getIservid() {
        return iservid;
    }

    /**
     * 
     * @param iservid
     *     The iservid
     */
    public void setIservid(String iservid) {
        this.iservid = iservid;
    }

    /**
     * 
     * @return
     *     The iempid
     */
    public String getIempid() {
        return iempid;
    }

    /**
     * 
     * @param iempid
     *     The iempid
     */
    public void setIempid(String iempid) {
        this.iempid = iempid;
    }

    /**
     * 
     * @return
     *     The iappttype
     */
    public String getIappttype() {
        return iappttype;
    }

    /**
     * 
     * @param iappttype
     *     The iappttype
     */
    public void setIappttype(String iappttype) {
        this.iappttype = iappttype;
    }

    /**
     * 
     * @return
     *     The iresourceid
     */
    public String getIresourceid() {
        return iresourceid;
    }

    /**
     * 
     * @param iresourceid
     *     The iresourceid
     */
    public void setIresourceid(String iresourceid) {
        this.iresourceid = iresourceid;
    }

    /**
     * 
     * @return
     *     The igenderid
     */
    public String getIgenderid() {
        return igenderid;
    }

    /**
     * 
     * @param igenderid
     *     The igenderid
     */
    public void setIgenderid(String igenderid) {
        this.igenderid = igenderid;
    }

    /**
     * 
     * @return
     *     The ddate
     */
    public String getDdate() {
        return ddate;
    }

    /**
     * 
     * @param ddate
     *     The ddate
     */
    public void setDdate(String ddate) {
        this.ddate = ddate;
    }

    /**
     * 
     * @return
     *     The cday
     */
    public String getCday() {
        return cday;
    }

    /**
     * 
     * @param cday
     *     The cday
     */
    public void setCday(String cday) {
        this.cday = cday;
    }

    /**
     * 
     * @return
     *     The service
     */
    public String getService() {
        return service;
    }

    /**
     * 
     * @param service
     *     The service
     */
    public void setService(String service) {
        this.service = service;
    }

    /**
     * 
     * @return
     *     The employee
     */
    public String getEmployee() {
        return employee;
    }

    /**
     * 
     * @param employee
     *     The employee
     */
    public void setEmployee(String employee) {
        this.employee = employee;
    }

    /**
     * 
     * @return
     *     The nprice
     */
    public String getNprice() {
        return nprice;
    }

    /**
     * 
     * @param nprice
     *     The nprice
     */
    public void setNprice(String nprice) {
        this.nprice = nprice;
    }

    /**
     * 
     * @return
     *     The nstartlen
     */
    public String getNstartlen() {
        return nstartlen;
    }

    /**
     * 
     * @param nstartlen
     *     The nstartlen
     */
    public void setNstartlen(String nstartlen) {
        this.nstartlen = nstartlen;
    }

    /**
     * 
     * @return
     *     The ngaplen
     */
    public String getNgaplen() {
        return ngaplen;
    }

    /**
     * 
     * @param ngaplen
     *     The ngaplen
     */
    public void setNgaplen(String ngaplen) {
        this.ngaplen = ngaplen;
    }

    /**
     * 
     * @return
     *     The nfinishlen
     */
    public String getNfinishlen() {
        return nfinishlen;
    }

    /**
     * 
     * @param nfinishlen
     *     The nfinishlen
     */
    public void setNfinishlen(String nfinishlen) {
        this.nfinishlen = nfinishlen;
    }

    /**
     * 
     * @return
     *     The cmstarttime
     */
    public String getCmstarttime() {
        return cmstarttime;
    }

    /**
     * 
     * @param cmstarttime
     *     The cmstarttime
     */
    public void setCmstarttime(String cmstarttime) {
        this.cmstarttime = cmstarttime;
    }

    /**
     * 
     * @return
     *     The cmfinishtime
     */
    public String getCmfinishtime() {
        return cmfinishtime;
    }

    /**
     * 
     * @param cmfinishtime
     *     The cmfinishtime
     */
    public void setCmfinishtime(String cmfinishtime) {
        this.cmfinishtime = cmfinishtime;
    }

    /**
     * 
     * @return
     *     The cstarttime
     */
    public String getCstarttime() {
        return cstarttime;
    }

    /**
     * 
     * @param cstarttime
     *     The cstarttime
     */
    public void setCstarttime(String cstarttime) {
        this.cstarttime = cstarttime;
    }

    /**
     * 
     * @return
     *     The cfinishtime
     */
    public String getCfinishtime() {
        return cfinishtime;
    }

    /**
     * 
     * @param cfinishtime
     *     The cfinishtime
     */
    public void setCfinishtime(String cfinishtime) {
        this.cfinishtime = cfinishtime;
    }

    /**
     * Returns the text read from the m_display_price key, or null when the JSON had no such key.
     */
    public String getMDisplayPrice() {
        return mDisplayPrice;
    }

    /**
     *
     * @param mDisplayPrice
     *     The m_display_price
     */
    public void setMDisplayPrice(String mDisplayPrice) {
        this.mDisplayPrice = mDisplayPrice;
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the full class name, an identity hash and a
        // bracketed name=value list in the order appended here, with <null> for unset fields.
        return new ToStringBuilder(this).append("nchoiceno", nchoiceno).append("iservid", iservid).append("iempid",
                iempid).append("iappttype", iappttype).append("iresourceid", iresourceid).append("igenderid",
                igenderid).append("ddate", ddate).append("cday", cday).append("service", service).append(
                "employee", employee).append("nprice", nprice).append("nstartlen", nstartlen).append("ngaplen",
                ngaplen).append("nfinishlen", nfinishlen).append("cmstarttime", cmstarttime).append("cmfinishtime",
                cmfinishtime).append("cstarttime", cstarttime).append("cfinishtime", cfinishtime).append(
                "mDisplayPrice", mDisplayPrice).toString();
    }
}
