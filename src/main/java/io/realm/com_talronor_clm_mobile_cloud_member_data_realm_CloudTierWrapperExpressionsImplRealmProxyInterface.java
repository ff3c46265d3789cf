/*
 * Declares Realm get/set accessor pairs for a group of wrapper expressions.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierExpressionsImpl;

public interface com_talronor_clm_mobile_cloud_member_data_realm_CloudTierWrapperExpressionsImplRealmProxyInterface {
    public String realmGet$operator();
    public void realmSet$operator(String value);
    public String realmGet$operatorName();
    public void realmSet$operatorName(String value);
    /**
     * Holds an operator string, an operator name string and a RealmList of expression objects.
     */
    public RealmList<CloudTierExpressionsImpl> realmGet$_expressions();
    public void realmSet$_expressions(RealmList<CloudTierExpressionsImpl> value);
}
