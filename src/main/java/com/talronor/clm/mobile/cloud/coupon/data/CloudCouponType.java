package com.talronor.clm.mobile.cloud.coupon.data;

import java.util.List;

/**
 * A coupon type, or campaign, that the member can receive coupons of. Declared with plain getters
 * and setters, which the Realm model implements; Kotlin callers read them as properties. The field
 * names are used in local store queries and must stay equal to the property names.
 */
public interface CloudCouponType {
    String FIELD_IS_MEMBER_COUPON_TYPE = "isMemberCouponType";
    String FIELD_EXTERNAL_NAME = "externalName";

    String getCode();

    String getExternalName();

    String getExternalDescription();

    String getSmallImageId();

    String getLargeImageId();

    String getName();

    String getStatus();

    String getStatusName();

    boolean isInWishlist();

    void setInWishlist(boolean value);

    String getDistributionMode();

    String getDistributionModeName();

    String getCouponNumber();

    List<String> getVisualModes();

    void setVisualModes(List<String> value);

    CloudDistributionModeData getDistributionModeData();

    void setDistributionModeData(CloudDistributionModeData value);

    boolean isMemberCouponType();

    void setMemberCouponType(boolean value);
}
