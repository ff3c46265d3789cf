/*
 * Declares Realm getter and setter pairs for a reward supplier: string code, status, status name
 * and name fields, two primitive boolean delivery flags (deliveryPOS and deliveryHome), and a
 * single link to a supplier address object.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardSupplierImplRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$deliveryPOS();
    public void realmSet$deliveryPOS(boolean value);
    public boolean realmGet$deliveryHome();
    public void realmSet$deliveryHome(boolean value);
    /**
     * The address is a single object link, not a list, so a supplier has at most one address here,
     * and it may be null.
     */
    public CloudSupplierAddressImpl realmGet$address();
    public void realmSet$address(CloudSupplierAddressImpl value);
}
