/*
 * Maps one service entry from JSON through Gson: nine text values, a nested ServicePrice object
 * and a list of Addon entries, each tied to its JSON key by @SerializedName. Two further boolean
 * flags, isSelect and isShow, carry no annotations and start false; callers change them through
 * setSelect and setShow. The addon list starts empty. toString includes the nested price object
 * and the add-on list, and their own toString methods supply that part of the text.
 */
package com.fenvarix.wacclientlib.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Service
{

    @SerializedName("service_iid")
    @Expose
    private String serviceIid;
    @SerializedName("service_cdescript")
    @Expose
    private String serviceCdescript;
    @SerializedName("narration")
    @Expose
    private String narration;
    @SerializedName("service_ccode")
    @Expose
    private String serviceCcode;
    /**
     * Gson deserializes this key into a nested ServicePrice object rather than text; it is null
     * when the JSON has no service_price key, so callers must check it before reading from it.
     */
    @SerializedName("service_price")
    @Expose
    private ServicePrice servicePrice;
    /**
     * The field keeps a lower-case m prefix, so its accessors are getmFromToPrice and
     * setmFromToPrice, unlike the getMDisplayPrice form used in Opening.
     */
    @SerializedName("m_from_to_price")
    @Expose
    private String mFromToPrice;
    @SerializedName("service_desc")
    @Expose
    private String serviceDesc;
    @SerializedName("service_classname")
    @Expose
    private String serviceClassname;
    @SerializedName("service_subclassname")
    @Expose
    private String serviceSubclassname;
    /**
     * Gson creates the object through the no-args constructor, so this initializer runs, and a
     * missing addon key leaves an empty list instead of null.
     */
    @SerializedName("addon")
    @Expose
    private List<Addon> addon = new ArrayList<Addon>();
    /**
     * A separate text value from the JSON; nothing here derives it from the addon list, so the two
     * can disagree after a call to setAddon.
     */
    @SerializedName("addon_names")
    @Expose
    private String addonNames;

    private boolean isSelect;
    private boolean isShow;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Service() {
    }

    /**
     * 
     * @return
     *     The serviceIid
     */
    public String getServiceIid() {
        return serviceIid;
    }

    /**
     * 
     * @param serviceIid
     *     The service_iid
     */
    public void setServiceIid(String serviceIid) {
        this.serviceIid = serviceIid;
    }

    /**
     * 
     * @return
     *     The serviceCdescript
     */
    public String getServiceCdescript() {
        return serviceCdescript;
    }

    /**
     * 
     * @param serviceCdescript
     *     The service_cdescript
     */
    public void setServiceCdescript(String serviceCdescript) {
        this.serviceCdescript = serviceCdescript;
    }

    /**
     * 
     * @return
     *     The narration
     */
    public String getNarration() {
        return narration;
    }

    /**
     * 
     * @param narration
     *     The narration
     */
    public void setNarration(String narration) {
        this.narration = narration;
    }

    /**
     * 
     * @return
     *     The serviceCcode
     */
    public String getServiceCcode() {
        return serviceCcode;
    }

    /**
     * 
     * @param serviceCcode
     *     The service_ccode
     */
    public void setServiceCcode(String serviceCcode) {
        this.serviceCcode = serviceCcode;
    }

    /**
     * 
     * @return
     *     The servicePrice
     */
    public ServicePrice getServicePrice() {
        return servicePrice;
    }

    /**
     * 
     * @param servicePrice
     *     The service_price
     */
    public void setServicePrice(ServicePrice servicePrice) {
        this.servicePrice = servicePrice;
    }

    /**
     *
     * @return
     *     The m_from_to_price
     */
    public String getmFromToPrice() {
        return mFromToPrice;
    }

    /**
     *
     * @param mFromToPrice
     *     The m_from_to_price
     */
    public void setmFromToPrice(String mFromToPrice) {
        this.mFromToPrice = mFromToPrice;
    }

    /**
     * 
     * @return
     *     The serviceDesc
     */
    public String getServiceDesc() {
        return serviceDesc;
    }

    /**
     * 
     * @param serviceDesc
     *     The service_desc
     */
    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    /**
     * 
     * @return
     *     The serviceClassname
     */
    public String getServiceClassname() {
        return serviceClassname;
    }

    /**
     * 
     * @param serviceClassname
     *     The service_classname
     */
    public void setServiceClassname(String serviceClassname) {
        this.serviceClassname = serviceClassname;
    }

    /**
     * 
     * @return
     *     The serviceSubclassname
     */
    public String getServiceSubclassname() {
        return serviceSubclassname;
    }

    /**
     * 
     * @param serviceSubclassname
     *     The service_subclassname
     */
    public void setServiceSubclassname(String serviceSubclassname) {
        this.serviceSubclassname = serviceSubclassname;
    }

    /**
     * 
     * @return
     *     The addon
     */
    public List<Addon> getAddon() {
        // Returns the stored list itself, so adding to or removing from it changes this Service.
        return addon;
    }

    /**
     * 
     * @param addon
     *     The addon
     */
    public void setAddon(List<Addon> addon) {
        // Stores the given reference as it is; passing null makes getAddon return null from then
        // on.
        this.addon = addon;
    }

    /**
     *
     * @return
     *     The addon_names
     */
    public String getAddonNames() {
        return addonNames;
    }

    /**
     *
     * @param addonNames
     *     The addon_names
     */
    public void setAddonNames(String addonNames) {
        this.addonNames = addonNames;
    }

    /**
     *
     * @return
     *     The isSelect
     */
    public boolean isSelect() {
        // Because the field is named isSelect, the bean accessors are isSelect and setSelect, so
        // bean-based tools see a property called select; the same holds for isShow and show.
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     *
     * @return
     *     The isShow
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        // Appends isShow before isSelect, the reverse of field order; the addon entry expands
        // through each Addon's toString.
        return new ToStringBuilder(this).append("serviceIid", serviceIid).append("serviceCdescript",
                serviceCdescript).append("narration", narration).append("serviceCcode", serviceCcode).append(
                "servicePrice", servicePrice).append("mFromToPrice", mFromToPrice).append("serviceDesc",
                serviceDesc).append("serviceClassname", serviceClassname).append("serviceSubclassname",
                serviceSubclassname).append("addon", addon).append("addonNames", addonNames).append("isShow",
                isShow).append("isSelect", isSelect).toString();
    }
}
