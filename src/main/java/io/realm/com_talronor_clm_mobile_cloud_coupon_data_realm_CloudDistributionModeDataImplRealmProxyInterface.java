/*
 * Accessors for a distribution mode's data: an int use quantity, a coupon number, a RealmList of
 * visual mode strings and a link to one validity period object.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl;

public interface com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface {
    /**
     * useQuantity is a primitive int, so it cannot hold null.
     */
    public int realmGet$useQuantity();
    public String realmGet$couponNumber();
    public RealmList<String> realmGet$_visualModes();
    public CloudValidityPeriodImpl realmGet$validityPeriod();
    public void realmSet$useQuantity(int value);
    public void realmSet$couponNumber(String value);
    public void realmSet$_visualModes(RealmList<String> value);
    public void realmSet$validityPeriod(CloudValidityPeriodImpl value);
}
