/*
 * Declares get/set accessor pairs for eight stored boolean permission flags.
 */
package io.realm;

public interface com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxyInterface {
    /**
     * Every flag is a primitive boolean, so each always reads as true or false, can never be null,
     * and none of the setters accepts null.
     */
    public boolean realmGet$sms();
    public void realmSet$sms(boolean value);
    public boolean realmGet$email();
    public void realmSet$email(boolean value);
    public boolean realmGet$phone();
    public void realmSet$phone(boolean value);
    public boolean realmGet$facebook();
    public void realmSet$facebook(boolean value);
    public boolean realmGet$info();
    public void realmSet$info(boolean value);
    public boolean realmGet$push();
    public void realmSet$push(boolean value);
    public boolean realmGet$post();
    public void realmSet$post(boolean value);
    public boolean realmGet$adverts();
    public void realmSet$adverts(boolean value);
}
