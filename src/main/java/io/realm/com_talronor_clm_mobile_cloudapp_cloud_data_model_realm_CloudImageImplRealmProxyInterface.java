/*
 * Declares paired accessors for a stored image record: a String fileId, a primitive long id, and
 * type, name and channel Strings with their display names.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxyInterface {
    String realmGet$fileId();
    long realmGet$id();
    String realmGet$type();
    String realmGet$typeName();
    String realmGet$name();
    String realmGet$channel();
    String realmGet$channelName();
    void realmSet$fileId(String value);
    void realmSet$id(long value);
    void realmSet$type(String value);
    void realmSet$typeName(String value);
    void realmSet$name(String value);
    void realmSet$channel(String value);
    void realmSet$channelName(String value);
}
