/*
 * A plain holder of text fields, each with a getter and setter and no checks. LastReceipt reads
 * services and servicePrice for service rows and subtotal, tax and total for the totals rows,
 * while LastReceiptDB fills the six account fields.
 */
package com.fenvarix.helenshaven.integration;

/**
 * A service on the last receipt, or the row of account totals.
 */
public class MillObj {
    /**
     * Every field starts null, so a getter returns null for any field never set, and the string
     * concatenation in LastReceipt prints it as "null".
     */
    private String services, servicePrice, gcbal, loyaltyPts, subtotal, total, tax, tender;

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getGcbal() {
        return gcbal;
    }

    public void setGcbal(String gcbal) {
        this.gcbal = gcbal;
    }

    public String getLoyaltyPts() {
        return loyaltyPts;
    }

    public void setLoyaltyPts(String loyaltyPts) {
        this.loyaltyPts = loyaltyPts;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTender() {
        return tender;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }
}
