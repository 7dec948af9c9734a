/*
 * Holds one appointment record as Gson decodes it from JSON. Each private field is bound to a
 * fixed JSON key by @SerializedName and carries @Expose, so it is still read and written when Gson
 * is set to skip fields without that annotation. Every value, including date and time, stays a raw
 * String with no parsing or checks, so callers must handle format and null themselves.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Appointment {
    @SerializedName("service")
    @Expose
    private String service;
    /**
     * The JSON key is "appt_id"; Gson matches keys exactly, so a different spelling leaves this
     * null.
     */
    @SerializedName("appt_id")
    @Expose
    private String apptId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("emp")
    @Expose
    private String emp;
    @SerializedName("service_type")
    @Expose
    private String serviceType;

    @Override
    public String toString() {
        // Prints apptId first rather than in declaration order; null fields appear as <null> in
        // ToStringBuilder's default style.
        return new ToStringBuilder(this)
                .append("apptId", apptId)
                .append("service", service)
                .append("emp", emp)
                .append("date", date)
                .append("time", time)
                .append("serviceType", serviceType)
                .toString();
    }

    public String getApptId() {
        return apptId;
    }

    public String getDate() {
        return date;
    }

    public String getEmp() {
        return emp;
    }

    public String getService() {
        return service;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTime() {
        return time;
    }

    public void setApptId(String apptId) {
        this.apptId = apptId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmp(String emp) {
        this.emp = emp;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
