/*
 * Gson-mapped service with a name, an id and a price, plus a selected flag for the view. The flag
 * has no Gson annotations and only setSelected changes it. getCheckImageVisibility turns the flag
 * into a View visibility constant, so toggling selection updates the check image. Serializable, so
 * a service can be written out inside its Category.
 */
package com.fenvarix.helenshaven.pojos;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Service implements Serializable {

    private static final long serialVersionUID = -1631001235347009821L;
    @Expose
    @SerializedName("servicePrice")
    private String servicePrice;
    @Expose
    @SerializedName("serviceId")
    private String serviceId;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;

    /**
     * Defaults to false, so a service starts with its check image INVISIBLE.
     */
    private boolean selected;

    public int getCheckImageVisibility() {

        // INVISIBLE keeps the image's space in the layout, so the row does not change size when
        // the service is toggled. Category uses GONE for its list instead.
        return isSelected() ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("serviceName", serviceName)
                .append("serviceId", serviceId)
                .append("servicePrice", servicePrice)
                .append("selected", selected)
                .toString();
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * The price is text exactly as sent, and callers parse it when they need a number.
     */
    public String getServicePrice() {
        return servicePrice;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

}
