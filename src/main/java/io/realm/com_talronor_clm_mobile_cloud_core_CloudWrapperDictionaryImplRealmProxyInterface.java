/*
 * Accessors for a dictionary wrapper: a code string and a RealmList of Dictionary items, each with
 * its own getter and setter.
 */
package io.realm;

import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary;

public interface com_talronor_clm_mobile_cloud_core_CloudWrapperDictionaryImplRealmProxyInterface {
    public RealmList<Dictionary> realmGet$_items();
    public String realmGet$code();
    public void realmSet$_items(RealmList<Dictionary> value);
    public void realmSet$code(String value);
}
