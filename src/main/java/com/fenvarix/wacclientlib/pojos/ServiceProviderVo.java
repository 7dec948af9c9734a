/*
 * Holds a provider's id, image and name as three strings. The only constructor sets all three
 * together, and the setters change them one at a time. With no no-args constructor, every instance
 * starts from explicit values.
 */
package com.fenvarix.wacclientlib.pojos;

import java.io.Serializable;

public class ServiceProviderVo implements Serializable {
    private String providerId;
    private String providerImage;
    private String providerName;

    /**
     * Stores the arguments unchecked, so a null argument stays null.
     */
    public ServiceProviderVo(String providerId, String providerImage, String providerName) {
        this.providerId = providerId;
        this.providerImage = providerImage;
        this.providerName = providerName;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }
}
