/*
 * Wraps a JSON response holding a status number and a list of Servicetype entries, which Gson
 * reads through their @SerializedName keys.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ServiceTypesVo {

    /**
     * Starts as null, unlike the empty list in ServiceVo, so a response without servicetypes gives
     * null and callers must check it before iterating.
     */
    @SerializedName("servicetypes")
    @Expose
    private List<Servicetype> servicetypes = null;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<Servicetype> getServicetypes() {
        return servicetypes;
    }

    public Integer getStatus() {
        return status;
    }

    public void setServicetypes(List<Servicetype> servicetypes) {
        this.servicetypes = servicetypes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("status", status).append("servicetypes", servicetypes).toString();
    }
}
