/*
 * A getter and a setter for each of a channel's two String fields, code and name.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$name();
    public void realmSet$code(String value);
    public void realmSet$name(String value);
}
