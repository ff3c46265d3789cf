package com.talronor.clm.mobile.cloud.coupon.data;

import java.util.List;

/**
 * Where a coupon is delivered: its channels, a broadcast flag and the targeted segments. Declared
 * with plain getters, which the Realm model implements.
 */
public interface CloudDelivery {
    List<CloudChannel> getChannels();

    boolean getBroadcast();

    List<CloudSegment> getSegments();
}
