/*
 * Declares Realm accessor pairs for a delivery location: a linked CloudOrderAddressImpl address, a
 * boolean active flag, and String partner and location codes.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxyInterface {

    /**
     * Uses the same address type a basket item holds as its delivery address.
     */
    public void realmSet$_locationAddress(CloudOrderAddressImpl value);

    public CloudOrderAddressImpl realmGet$_locationAddress();

    /**
     * Primitive boolean, so active cannot be null.
     */
    public void realmSet$active(boolean value);

    public boolean realmGet$active();

    public void realmSet$partnerCode(String value);

    public String realmGet$partnerCode();

    public void realmSet$locationCode(String value);

    public String realmGet$locationCode();
}
