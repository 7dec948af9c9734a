/*
 * Holds one staff member's details as plain strings with no Gson annotations, so any Gson mapping
 * uses the field names themselves as JSON keys. Most fields are package-private with public
 * getters and setters. requestApptType and show_staff_request_appt are public and have no
 * accessors, so code reads and writes them directly. Nothing validates or converts any value, and
 * the class defines no toString.
 */
package com.fenvarix.wacclientlib.pojos;

import java.io.Serializable;

public class Staff2Obj implements Serializable {
    /**
     * Fixes the serialization version, so objects written by one build can be read by another
     * while the fields stay compatible; without it the JVM derives the number from the class
     * shape, and small changes would make old streams unreadable.
     */
    private static final long serialVersionUID = 1L;


    /**
     * With no getters or setters, bean-based tools that look for accessors miss these fields,
     * while reflection-based mappers such as Gson still read them.
     */
    public String requestApptType;
    public String show_staff_request_appt;
    /**
     * Package-private, so classes in the same package can bypass the accessors and read or set
     * these fields directly.
     */
    String name;
    String email;
    String password;
    String phone;
    String designation;
    String hours;
    String url;
    String description;
    String image;
    String gallery_url;
    String staff_services;
    String staff_order;
    String staff_id;
    String status;
    String showPortfolioForStaff;
    /**
     * Four numbered product slots, each paired with a matching _name field; they are independent
     * strings, so nothing keeps a slot and its name filled together.
     */
    String product1, product2, product3, product4;
    String product1_name, product2_name, product3_name, product4_name;

    public String getDescription() {
        return description;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getGallery_url() {
        return gallery_url;
    }

    public String getHours() {
        return hours;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getProduct1() {
        return product1;
    }

    public String getProduct1_name() {
        return product1_name;
    }

    public String getProduct2() {
        return product2;
    }

    public String getProduct2_name() {
        return product2_name;
    }

    public String getProduct3() {
        return product3;
    }

    public String getProduct3_name() {
        return product3_name;
    }

    public String getProduct4() {
        return product4;
    }

    public String getProduct4_name() {
        return product4_name;
    }

    public String getShowPortfolioForStaff() {
        return showPortfolioForStaff;
    }

    /**
     * Accessor names keep the underscores of the field names, as in getStaff_id, so a bean mapper
     * sees property names that contain underscores.
     */
    public String getStaff_id() {
        return staff_id;
    }

    public String getStaff_order() {
        return staff_order;
    }

    public String getStaff_services() {
        return staff_services;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGallery_url(String gallery_url) {
        this.gallery_url = gallery_url;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProduct1(String product1) {
        this.product1 = product1;
    }

    public void setProduct1_name(String product1_name) {
        this.product1_name = product1_name;
    }

    public void setProduct2(String product2) {
        this.product2 = product2;
    }

    public void setProduct2_name(String product2_name) {
        this.product2_name = product2_name;
    }

    public void setProduct3(String product3) {
        this.product3 = product3;
    }

    public void setProduct3_name(String product3_name) {
        this.product3_name = product3_name;
    }

    public void setProduct4(String product4) {
        this.product4 = product4;
    }

    public void setProduct4_name(String product4_name) {
        this.product4_name = product4_name;
    }

    public void setShowPortfolioForStaff(String showPortfolioForStaff) {
        this.showPortfolioForStaff = showPortfolioForStaff;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public void setStaff_order(String staff_order) {
        this.staff_order = staff_order;
    }

    public void setStaff_services(String staff_services) {
        this.staff_services = staff_services;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
