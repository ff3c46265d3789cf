/*
 * Declares Realm getter and setter pairs for a partner's seven string fields: code, name, a logo
 * identifier, and type and status, each paired with a matching name field.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudPartnerImplRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$logoSflId();
    public void realmSet$logoSflId(String value);
}
