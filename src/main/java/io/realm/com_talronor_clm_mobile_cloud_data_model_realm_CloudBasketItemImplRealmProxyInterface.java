/*
 * Declares getter and setter pairs through which Realm reads and writes a basket item's fields.
 * Three of the fields link to other model objects: a reward, a delivery location and a delivery
 * address. The rest are plain values: an int quantity and the Strings id and selectDeliveryMethod.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl;
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface {

    public void realmSet$_reward(CloudRewardImpl value);

    public CloudRewardImpl realmGet$_reward();

    public void realmSet$_deliveryLocation(CloudDeliveryLocationImpl value);

    public CloudDeliveryLocationImpl realmGet$_deliveryLocation();

    /**
     * Uses the same CloudOrderAddressImpl type that a delivery location holds as its location
     * address.
     */
    public void realmSet$_deliveryAddress(CloudOrderAddressImpl value);

    public CloudOrderAddressImpl realmGet$_deliveryAddress();

    /**
     * Quantity is a primitive int, so it cannot hold null.
     */
    public void realmSet$quantity(int value);

    public int realmGet$quantity();

    public void realmSet$id(String value);

    public String realmGet$id();

    public void realmSet$selectDeliveryMethod(String value);

    public String realmGet$selectDeliveryMethod();
}
