/*
 * Declares Realm getter and setter pairs for a member profile restriction record: a long id, a
 * minimum age, a default language string, and links to one custom-login restriction object and one
 * blacklist object.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.data.model.realm.CloudCustomLoginRestrictionImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.CloudMemberBlackListImpl;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberProfileRestrictionImplRealmProxyInterface {
    /**
     * The id and minAge use primitive types, so they can never be null, unlike the String and
     * object-link fields below.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$minAge();
    public void realmSet$minAge(int value);
    public String realmGet$defaultMemberLanguage();
    public void realmSet$defaultMemberLanguage(String value);
    public CloudCustomLoginRestrictionImpl realmGet$_customLogin();
    public void realmSet$_customLogin(CloudCustomLoginRestrictionImpl value);
    public CloudMemberBlackListImpl realmGet$_blacklists();
    public void realmSet$_blacklists(CloudMemberBlackListImpl value);
}
