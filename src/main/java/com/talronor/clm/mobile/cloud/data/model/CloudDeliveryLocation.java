package com.talronor.clm.mobile.cloud.data.model;

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl;

/**
 * In Java, like {@link com.talronor.clm.mobileapp.partner.PartnerContract}: CloudDeliveryLocationImpl implements it
 * with getter and setter methods, and callers read it as properties (location.active, location.locationCode).
 */
public interface CloudDeliveryLocation {

    String ACTIVE = "active";
    String CODE = "locationCode";

    boolean getActive();

    void setActive(boolean value);

    /**
     * Typed to the concrete CloudOrderAddressImpl rather than an interface.
     */
    CloudOrderAddressImpl getLocationAddress();

    void setLocationAddress(CloudOrderAddressImpl value);

    String getLocationCode();

    void setLocationCode(String value);

    String getPartnerCode();

    void setPartnerCode(String value);
}
