/*
 * Wraps a JSON response holding a status number and a list of Service entries, with each key bound
 * through @SerializedName for Gson.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ServiceVo
{
    /**
     * Gson calls the no-args constructor first, so this empty list survives when a response lacks
     * a services key, and callers get an empty list rather than null.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services = new ArrayList<Service>();
    /**
     * A boxed Integer that is null when the key is absent, so unboxing it to int without a check
     * throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ServiceVo() {
    }

    /**
     * 
     * @return
     *     The services
     */
    public List<Service> getServices() {
        return services;
    }

    /**
     * 
     * @param services
     *     The services
     */
    public void setServices(List<Service> services) {
        this.services = services;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("services", services).append("status", status).toString();
    }
}
