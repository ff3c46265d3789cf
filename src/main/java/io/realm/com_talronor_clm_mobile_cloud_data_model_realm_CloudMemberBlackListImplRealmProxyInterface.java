/*
 * Declares Realm getter and setter pairs for two string lists, email domains and phone country
 * prefixes, each read or set as a RealmList<String>.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudMemberBlackListImplRealmProxyInterface {
    public RealmList<String> realmGet$_emailDomain();
    public void realmSet$_emailDomain(RealmList<String> value);
    public RealmList<String> realmGet$_phoneCountryPrefix();
    public void realmSet$_phoneCountryPrefix(RealmList<String> value);
}
