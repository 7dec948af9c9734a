/*
 * Holds a service built locally rather than parsed from JSON. It carries the service's id, name
 * and price, two flags, the chosen provider and the providers that can be picked. The object is
 * Serializable and passes through its referenced Employee objects and ArrayList, both Serializable
 * types, so the whole graph can be serialized together. The getters return the held references and
 * the setters replace them without checks.
 */
package com.fenvarix.wacclientlib.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalServiceVo implements Serializable {
    private String serviceId;
    private String serviceName;
    private String price;
    /**
     * suffixUp is only stored and returned; nothing in this class reads it.
     */
    private boolean suffixUp;
    private boolean isSelected ;
    /**
     * May be null when no provider has been chosen; nothing here checks that it belongs to
     * availableServiceProviders.
     */
    private Employee selectedServiceProviderVo;
    /**
     * Declared as ArrayList, a Serializable type, which lets Java serialization handle the field.
     */
    private ArrayList<Employee> availableServiceProviders;

    /**
     * Stores the list and Employee references as given, without copying, so later changes made
     * through the caller's list show here and the reverse.
     */
    public LocalServiceVo(String serviceId, String serviceName, String price, boolean suffixUp, boolean isSelected, Employee selectedServiceProviderVo, ArrayList<Employee> availableServiceProviders) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.price = price;
        this.suffixUp = suffixUp;
        this.isSelected = isSelected;
        this.selectedServiceProviderVo = selectedServiceProviderVo;
        this.availableServiceProviders = availableServiceProviders;
    }

    public ArrayList<Employee> getAvailableServiceProviders() {
        return availableServiceProviders;
    }

    public String getPrice() {
        return price;
    }

    public Employee getSelectedServiceProviderVo() {
        return selectedServiceProviderVo;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSuffixUp() {
        return suffixUp;
    }

    public void setAvailableServiceProviders(ArrayList<Employee> availableServiceProviders) {
        this.availableServiceProviders = availableServiceProviders;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        // The setter is named setSelected while the field is isSelected, so the field needs no
        // this prefix here.
        isSelected = selected;
    }

    public void setSelectedServiceProviderVo(Employee selectedServiceProviderVo) {
        this.selectedServiceProviderVo = selectedServiceProviderVo;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSuffixUp(boolean suffixUp) {
        this.suffixUp = suffixUp;
    }
}
