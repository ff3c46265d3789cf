package com.talronor.clm.mobile.cloud.coupon.data;

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl;

import java.util.List;

/**
 * How coupons of a type are given out. couponNumber and visualModes are also declared on
 * CloudCouponType. Declared with plain getters and setters, which the Realm model implements.
 */
public interface CloudDistributionModeData {
    String getCouponNumber();

    CloudValidityPeriodImpl getValidityPeriod();

    void setValidityPeriod(CloudValidityPeriodImpl value);

    int getUseQuantity();

    List<String> getVisualModes();

    void setVisualModes(List<String> value);
}
