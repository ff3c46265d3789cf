/*
 * Declares Realm accessor pairs for alias rules: a minimum length, a maximum length and a String
 * pattern.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudCustomLoginRestrictionImplRealmProxyInterface {

    /**
     * Both length limits are Integer, not int, so either one can be null.
     */
    public void realmSet$aliasMaxLength(Integer value);

    public Integer realmGet$aliasMaxLength();

    public void realmSet$aliasMinLength(Integer value);

    public Integer realmGet$aliasMinLength();

    public void realmSet$aliasPattern(String value);

    public String realmGet$aliasPattern();
}
