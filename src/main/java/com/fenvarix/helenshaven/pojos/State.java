/*
 * Gson model that groups a list of Location entries under a state name, mapped from the keys
 * locations and stateName. toString lists the name first and then each location through its own
 * toString.
 */
package com.fenvarix.helenshaven.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class State implements Serializable {

    @Expose
    @SerializedName("locations")
    private List<Location> locations = null;
    @Expose
    @SerializedName("stateName")
    private String stateName;

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("stateName", stateName)
                .append("locations", locations)
                .toString();
    }

    public List<Location> getLocations() {
        return locations;
    }

    public String getStateName() {
        return stateName;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
