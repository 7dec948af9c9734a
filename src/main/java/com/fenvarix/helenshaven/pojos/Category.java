/*
 * Gson-mapped category that holds a name, an id and its list of Service items, plus an expanded
 * flag for the view. The flag has no Gson annotations and is set only through setExpanded.
 * getServicesRvVisibility and getRotation both read it, so one setExpanded call changes both the
 * list visibility and the rotation angle. Serializable, so a category and its services can be
 * written out as one object.
 */
package com.fenvarix.helenshaven.pojos;

import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Category implements Serializable {

    private static final long serialVersionUID = -714695206653404875L;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("categoryId")
    private String categoryId;
    @Expose
    @SerializedName("services")
    private List<Service> services = null;

    /**
     * Defaults to false, so a new category shows its services list as GONE with a rotation of 0.
     */
    private boolean expanded;

    public int getServicesRvVisibility() {

        // GONE takes the list out of the layout, so a collapsed category uses no space for its
        // services.
        return isExpanded() ? View.VISIBLE : View.GONE;
    }

    public int getRotation() {

        // Rotation angle in degrees: 270 when expanded, 0 when collapsed.
        return isExpanded() ? 270 : 0;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("categoryName", categoryName)
                .append("categoryId", categoryId)
                .append("services", services)
                .append("expanded", expanded)
                .toString();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<Service> getServices() {
        return services;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }


}
