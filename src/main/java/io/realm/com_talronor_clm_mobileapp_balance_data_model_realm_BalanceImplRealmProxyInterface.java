/*
 * Declares the get/set accessor pairs for five stored balance fields, each getter matched by a
 * setter of the same type.
 */
package io.realm;

public interface com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxyInterface {
    public String realmGet$balanceDate();
    public void realmSet$balanceDate(String value);
    public String realmGet$pointType();
    public void realmSet$pointType(String value);
    public String realmGet$pointTypeName();
    public void realmSet$pointTypeName(String value);
    /**
     * Points is a primitive long, so it can never be null, unlike the String fields.
     */
    public long realmGet$points();
    public void realmSet$points(long value);
    public boolean realmGet$wasUpdated();
    public void realmSet$wasUpdated(boolean value);
}
