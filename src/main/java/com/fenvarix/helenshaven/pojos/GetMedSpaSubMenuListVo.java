/*
 * Gson model of one sub-menu entry, which also carries fields of its parent menu. Each snake_case
 * JSON key maps to a camelCase field. Every value, including ids, prices, status and the create
 * date, is kept as the String that was sent, so nothing is parsed or checked when the object is
 * built. toString lists all fourteen fields for logging. The class is Serializable, so it can be
 * written into a Bundle or an Intent extra as a whole.
 */
package com.fenvarix.helenshaven.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class GetMedSpaSubMenuListVo implements Serializable {

    /**
     * Ids are Strings, so compare them with equals, not ==, and convert them yourself if a number
     * is needed.
     */
    @SerializedName("sub_menu_id")
    @Expose
    private String subMenuId;
    @SerializedName("salon_id")
    @Expose
    private String salonId;
    @SerializedName("menu_id")
    @Expose
    private String menuId;
    @SerializedName("menu_title")
    @Expose
    private String menuTitle;
    @SerializedName("menu_description")
    @Expose
    private String menuDescription;
    @SerializedName("menu_attachment")
    @Expose
    private String menuAttachment;
    @SerializedName("sub_menu_title")
    @Expose
    private String subMenuTitle;
    @SerializedName("sub_menu_description")
    @Expose
    private String subMenuDescription;
    /**
     * The price stays text, for example "25.00". Code that needs a number has to parse it, and
     * text that is empty or not numeric makes Double.parseDouble throw.
     */
    @SerializedName("sub_menu_price")
    @Expose
    private String subMenuPrice;
    @SerializedName("sub_menu_file")
    @Expose
    private String subMenuFile;
    @SerializedName("sub_menu_externallink")
    @Expose
    private String subMenuExternallink;
    /**
     * A second price that comes from its own key, website_sub_menu_price. It is stored apart from
     * subMenuPrice and is never worked out from it.
     */
    @SerializedName("website_sub_menu_price")
    @Expose
    private String websiteSubMenuPrice;
    /**
     * The status is kept as sent. Nothing in this class reads it or acts on it.
     */
    @SerializedName("sub_menu_status")
    @Expose
    private String subMenuStatus;
    /**
     * The date is stored as text in whatever format the reply uses, and this class never parses
     * it.
     */
    @SerializedName("sub_menu_create_date")
    @Expose
    private String subMenuCreateDate;

    /**
     * The field order matches the declaration order, so the log output follows the JSON layout
     * above.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("subMenuId", subMenuId)
                .append("salonId", salonId)
                .append("menuId", menuId)
                .append("menuTitle", menuTitle)
                .append("menuDescription", menuDescription)
                .append("menuAttachment", menuAttachment)
                .append("subMenuTitle", subMenuTitle)
                .append("subMenuDescription", subMenuDescription)
                .append("subMenuPrice", subMenuPrice)
                .append("subMenuFile", subMenuFile)
                .append("subMenuExternallink", subMenuExternallink)
                .append("websiteSubMenuPrice", websiteSubMenuPrice)
                .append("subMenuStatus", subMenuStatus)
                .append("subMenuCreateDate", subMenuCreateDate)
                .toString();
    }

    public String getMenuAttachment() {
        return menuAttachment;
    }

    public String getMenuDescription() {
        return menuDescription;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public String getSalonId() {
        return salonId;
    }

    public String getSubMenuCreateDate() {
        return subMenuCreateDate;
    }

    public String getSubMenuDescription() {
        return subMenuDescription;
    }

    public String getSubMenuExternallink() {
        return subMenuExternallink;
    }

    public String getSubMenuFile() {
        return subMenuFile;
    }

    public String getSubMenuId() {
        return subMenuId;
    }

    /**
     * Returns the raw price text without formatting, so a null or empty value reaches the caller
     * unchanged.
     */
    public String getSubMenuPrice() {
        return subMenuPrice;
    }

    public String getSubMenuStatus() {
        return subMenuStatus;
    }

    public String getSubMenuTitle() {
        return subMenuTitle;
    }

    public String getWebsiteSubMenuPrice() {
        return websiteSubMenuPrice;
    }

    public void setMenuAttachment(String menuAttachment) {
        this.menuAttachment = menuAttachment;
    }

    public void setMenuDescription(String menuDescription) {
        this.menuDescription = menuDescription;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }

    public void setSubMenuCreateDate(String subMenuCreateDate) {
        this.subMenuCreateDate = subMenuCreateDate;
    }

    public void setSubMenuDescription(String subMenuDescription) {
        this.subMenuDescription = subMenuDescription;
    }

    public void setSubMenuExternallink(String subMenuExternallink) {
        this.subMenuExternallink = subMenuExternallink;
    }

    public void setSubMenuFile(String subMenuFile) {
        this.subMenuFile = subMenuFile;
    }

    public void setSubMenuId(String subMenuId) {
        this.subMenuId = subMenuId;
    }

    public void setSubMenuPrice(String subMenuPrice) {
        this.subMenuPrice = subMenuPrice;
    }

    public void setSubMenuStatus(String subMenuStatus) {
        this.subMenuStatus = subMenuStatus;
    }

    public void setSubMenuTitle(String subMenuTitle) {
        this.subMenuTitle = subMenuTitle;
    }

    public void setWebsiteSubMenuPrice(String websiteSubMenuPrice) {
        this.websiteSubMenuPrice = websiteSubMenuPrice;
    }
}
