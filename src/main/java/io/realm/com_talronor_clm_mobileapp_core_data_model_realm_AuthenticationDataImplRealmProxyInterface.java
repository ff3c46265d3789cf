/*
 * Declares get/set accessor pairs for stored authentication data: a long id and three String token
 * fields.
 */
package io.realm;

public interface com_talronor_clm_mobileapp_core_data_model_realm_AuthenticationDataImplRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$access_token();
    public void realmSet$access_token(String value);
    public String realmGet$refresh_token();
    public void realmSet$refresh_token(String value);
    public String realmGet$token_type();
    public void realmSet$token_type(String value);
    /**
     * The expiry time is a boxed Long, so it can be null, unlike the primitive id.
     */
    public Long realmGet$expired_token_time();
    public void realmSet$expired_token_time(Long value);
}
