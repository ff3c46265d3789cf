/*
 * Declares paired accessors for a stored member promotion: a primitive long id, an invitationKey,
 * external names and descriptions for the inviting and invited sides, an image String, and terms
 * and conditions.
 */
package io.realm;

import com.talronor.clm.mobile.member_get_member.data.model.realm.MemberPromotionTermsAndConditionsImpl;

public interface com_talronor_clm_mobile_member_get_member_data_model_realm_MemberPromotionImplRealmProxyInterface {

    long realmGet$id();
    String realmGet$invitationKey();
    String realmGet$invitedMemberExternalName();
    String realmGet$invitedMemberExternalDescription();
    String realmGet$invitingMemberExternalName();
    String realmGet$invitingMemberExternalDescription();
    String realmGet$image();
    /**
     * _termsAndConditions is a single link to one MemberPromotionTermsAndConditionsImpl object,
     * not a list, and may hold no object.
     */
    MemberPromotionTermsAndConditionsImpl realmGet$_termsAndConditions();

    void realmSet$id(long value);
    void realmSet$invitationKey(String value);
    void realmSet$invitedMemberExternalName(String value);
    void realmSet$invitedMemberExternalDescription(String value);
    void realmSet$invitingMemberExternalName(String value);
    void realmSet$invitingMemberExternalDescription(String value);
    void realmSet$image(String value);
    void realmSet$_termsAndConditions(MemberPromotionTermsAndConditionsImpl value);
}
