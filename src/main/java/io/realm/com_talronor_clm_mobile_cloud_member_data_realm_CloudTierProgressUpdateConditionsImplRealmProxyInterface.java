/*
 * Declares Realm get/set accessor pairs for a group of progress-update conditions.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierWrapperExpressionsImpl;

public interface com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressUpdateConditionsImplRealmProxyInterface {
    public String realmGet$operator();
    public void realmSet$operator(String value);
    public String realmGet$operatorName();
    public void realmSet$operatorName(String value);
    /**
     * The expressions are held as a RealmList of wrapper expression objects, alongside an operator
     * string and its name.
     */
    public RealmList<CloudTierWrapperExpressionsImpl> realmGet$_expressions();
    public void realmSet$_expressions(RealmList<CloudTierWrapperExpressionsImpl> value);
}
