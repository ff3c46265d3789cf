/*
 * Accessors for a delivery: a broadcast flag and two RealmLists, one of channel objects and one of
 * segment objects. Each list has a single getter and setter for the whole list.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl;

public interface com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface {
    public boolean realmGet$broadcast();
    public RealmList<CloudChannelImpl> realmGet$_channels();
    public RealmList<CloudSegmentImpl> realmGet$_segments();
    public void realmSet$broadcast(boolean value);
    public void realmSet$_channels(RealmList<CloudChannelImpl> value);
    public void realmSet$_segments(RealmList<CloudSegmentImpl> value);
}
