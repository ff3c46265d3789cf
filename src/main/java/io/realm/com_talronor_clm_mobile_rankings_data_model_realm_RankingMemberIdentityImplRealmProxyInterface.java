/*
 * Declares accessors for a ranking participant's first and last name and a currentMember flag,
 * which is a boxed Boolean and so may be null.
 */
package io.realm;

public interface com_talronor_clm_mobile_rankings_data_model_realm_RankingMemberIdentityImplRealmProxyInterface {
    Boolean realmGet$currentMember();
    String realmGet$firstName();
    String realmGet$lastName();
    void realmSet$currentMember(Boolean value);
    void realmSet$firstName(String value);
    void realmSet$lastName(String value);
}
