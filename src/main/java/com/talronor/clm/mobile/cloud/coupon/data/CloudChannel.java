package com.talronor.clm.mobile.cloud.coupon.data;

/**
 * Delivery channel, identified by its code and shown by its name. Declared with plain getters,
 * which the Realm model implements.
 */
public interface CloudChannel {
    String getCode();

    String getName();
}
