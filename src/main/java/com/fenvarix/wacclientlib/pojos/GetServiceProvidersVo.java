/*
 * Wraps the list of service providers returned by the server together with a numeric status, as
 * decoded by Gson.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class GetServiceProvidersVo {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Null until Gson finds a "serviceproviders" key, so callers must null-check before iterating.
     */
    @SerializedName("serviceproviders")
    @Expose
    private List<Serviceprovider> serviceproviders = null;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("serviceproviders", serviceproviders)
                .append("status", status)
                .toString();
    }

    public List<Serviceprovider> getServiceproviders() {
        return serviceproviders;
    }

    public Integer getStatus() {
        return status;
    }

    public void setServiceproviders(List<Serviceprovider> serviceproviders) {
        this.serviceproviders = serviceproviders;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
