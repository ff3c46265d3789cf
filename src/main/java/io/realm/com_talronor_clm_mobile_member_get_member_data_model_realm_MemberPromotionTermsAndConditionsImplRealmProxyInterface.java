/*
 * Declares accessors for terms-and-conditions text held as a String content, a String
 * contentFormat and a primitive long version.
 */
package io.realm;

public interface com_talronor_clm_mobile_member_get_member_data_model_realm_MemberPromotionTermsAndConditionsImplRealmProxyInterface {

    String realmGet$content();
    long realmGet$version();
    String realmGet$contentFormat();

    void realmSet$content(String value);
    void realmSet$version(long value);
    void realmSet$contentFormat(String value);
}
