/*
 * Declares get/set accessor pairs for a stored login record: a long id, two Strings, a boolean and
 * a program id.
 */
package io.realm;

public interface com_talronor_clm_mobileapp_core_data_model_realm_UserLoginDetailsImplRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$firebaseToken();
    public void realmSet$firebaseToken(String value);
    public String realmGet$login();
    public void realmSet$login(String value);
    public boolean realmGet$loggedIn();
    public void realmSet$loggedIn(boolean value);
    /**
     * The program id is a boxed Long, so it may be null.
     */
    public Long realmGet$programId();
    public void realmSet$programId(Long value);
}
