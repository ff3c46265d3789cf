/*
 * Accessors for a coupon type's persisted fields. It holds strings for distribution mode, status,
 * names, coupon number, image ids and description, two boolean flags, a RealmList of visual mode
 * strings and one linked distribution mode data object.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl;

public interface com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface {
    /**
     * distributionMode and status are each stored next to a separate name string. Each of the four
     * has its own setter, so a code and its name are written independently.
     */
    public String realmGet$distributionMode();
    public String realmGet$distributionModeName();
    public String realmGet$status();
    public String realmGet$statusName();
    public String realmGet$code();
    public String realmGet$name();
    public String realmGet$externalName();
    public String realmGet$couponNumber();
    public String realmGet$smallImageId();
    public String realmGet$largeImageId();
    public String realmGet$externalDescription();
    public boolean realmGet$isInWishlist();
    public boolean realmGet$isMemberCouponType();
    public RealmList<String> realmGet$_visualModes();
    /**
     * The linked CloudDistributionModeDataImpl has its own couponNumber and _visualModes. Those
     * values can therefore sit in two places, and nothing in these accessors keeps them in step.
     */
    public CloudDistributionModeDataImpl realmGet$_distributionModeData();
    public void realmSet$distributionMode(String value);
    public void realmSet$distributionModeName(String value);
    public void realmSet$status(String value);
    public void realmSet$statusName(String value);
    public void realmSet$code(String value);
    public void realmSet$name(String value);
    public void realmSet$externalName(String value);
    public void realmSet$couponNumber(String value);
    public void realmSet$smallImageId(String value);
    public void realmSet$largeImageId(String value);
    public void realmSet$externalDescription(String value);
    public void realmSet$isInWishlist(boolean value);
    public void realmSet$isMemberCouponType(boolean value);
    public void realmSet$_visualModes(RealmList<String> value);
    public void realmSet$_distributionModeData(CloudDistributionModeDataImpl value);
}
