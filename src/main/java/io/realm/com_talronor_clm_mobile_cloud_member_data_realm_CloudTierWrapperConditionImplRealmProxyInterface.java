/*
 * Declares Realm get/set accessor pairs for a wrapped condition.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierConditionExpressionsImpl;

public interface com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperConditionImplRealmProxyInterface {
    /**
     * Holds one linked condition-expressions object and a double counter value, which is stored
     * separately from that condition.
     */
    public CloudTierConditionExpressionsImpl realmGet$_condition();
    public void realmSet$_condition(CloudTierConditionExpressionsImpl value);
    public double realmGet$counterValue();
    public void realmSet$counterValue(double value);
}
