/*
 * A getter and a setter for each of a segment's four String fields: assign mode, code, name and
 * type.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxyInterface {
    public String realmGet$assignMode();
    public String realmGet$code();
    public String realmGet$name();
    public String realmGet$type();
    public void realmSet$assignMode(String value);
    public void realmSet$code(String value);
    public void realmSet$name(String value);
    public void realmSet$type(String value);
}
