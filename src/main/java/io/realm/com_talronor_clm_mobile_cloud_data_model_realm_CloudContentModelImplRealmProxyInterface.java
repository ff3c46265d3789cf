/*
 * Declares Realm accessor pairs for two String fields, name and value.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudContentModelImplRealmProxyInterface {

    public void realmSet$name(String value);

    public String realmGet$name();

    public void realmSet$value(String value);

    public String realmGet$value();
}
