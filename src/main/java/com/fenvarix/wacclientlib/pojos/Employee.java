/*
 * Describes one service provider as decoded by Gson, plus a local selection flag for the UI. The
 * JSON fields are text, while the selection flag is a primitive boolean that defaults to false.
 * The class is Serializable, so instances can be put in a Bundle or Intent, and the explicit
 * no-arg constructor lets Gson build it so that field initializers run.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * fields makes earlier serialized copies unreadable.
 */
public class Employee implements Serializable {

    /**
     * Defaults to "0", so when the JSON omits the key this reads "0" rather than null.
     */
    @SerializedName("employee_iid")
    @Expose
    private String employeeIid = "0";
    @SerializedName("employee_ccode")
    @Expose
    private String employeeCcode;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("staff_id")
    @Expose
    private String staffId;
    @SerializedName("service_id")
    @Expose
    private String serviceId;
    private boolean selected;

    /**
     * Gson uses this constructor, which runs the field initializers and keeps employeeIid at "0"
     * instead of leaving it null.
     */
    public Employee() {
    }

    @Override
    public String toString() {
        // Omits the selected flag, so two providers that differ only in selection print the same.
        return new ToStringBuilder(this)
                .append("employeeIid", employeeIid)
                .append("employeeCcode", employeeCcode)
                .append("firstname", firstname)
                .append("lastname", lastname)
                .append("description", description)
                .append("photo", photo)
                .append("staffId", staffId)
                .append("serviceId", serviceId)
                .toString();
    }

    public String getDescription() {
        return description;
    }

    public String getEmployeeCcode() {
        return employeeCcode;
    }

    public String getEmployeeIid() {
        return employeeIid;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhoto() {
        return photo;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStaffId() {
        return staffId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmployeeCcode(String employeeCcode) {
        this.employeeCcode = employeeCcode;
    }

    public void setEmployeeIid(String employeeIid) {
        this.employeeIid = employeeIid;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

}
