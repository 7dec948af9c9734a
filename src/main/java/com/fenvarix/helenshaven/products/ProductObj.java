/*
 * A mutable holder for one cart product: its id, name, description, first image, price, quantity
 * and a tax-exempt flag. CartList reads the id, name, quantity and price from each product when it
 * builds the checkout JSON.
 */
package com.fenvarix.helenshaven.products;

/**
 * A product in the cart.
 */
public class ProductObj {
    private String id, name, desc, image1;
    /**
     * Stored as a float; checkout formats it to two decimals, so float rounding never shows past
     * the second place there.
     */
    private float price;
    /**
     * Sent as a plain number in the checkout JSON.
     */
    private int quantity;
    /**
     * Kept out of the tax that checkout adds.
     */
    private boolean taxExempt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isTaxExempt() {
        return taxExempt;
    }

    public void setTaxExempt(boolean taxExempt) {
        this.taxExempt = taxExempt;
    }
}
