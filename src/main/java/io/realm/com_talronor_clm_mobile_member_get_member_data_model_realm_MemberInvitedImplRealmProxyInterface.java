/*
 * Declares paired realmGet$ and realmSet$ accessors for a stored record of an invited member,
 * holding email and identifier strings, inviting and invited display texts, a promotion code and a
 * flag for whether the promotion conditions are fulfilled.
 */
package io.realm;

import java.util.Date;

public interface com_talronor_clm_mobile_member_get_member_data_model_realm_MemberInvitedImplRealmProxyInterface {
    String realmGet$email();
    String realmGet$identifierNo();
    String realmGet$invitedMemberExternalName();
    String realmGet$invitedMemberExternalDescription();
    String realmGet$invitingMemberExternalName();
    String realmGet$invitingMemberExternalDescription();
    String realmGet$enrollmentDate();
    String realmGet$promotionCode();
    boolean realmGet$promotionConditionsFulfilled();
    /**
     * localEnrollmentDate is a Date while enrollmentDate is a String; the two are set separately
     * and nothing here keeps them in step.
     */
    Date realmGet$localEnrollmentDate();
    void realmSet$email(String value);
    void realmSet$identifierNo(String value);
    void realmSet$invitedMemberExternalName(String value);
    void realmSet$invitedMemberExternalDescription(String value);
    void realmSet$invitingMemberExternalName(String value);
    void realmSet$invitingMemberExternalDescription(String value);
    void realmSet$enrollmentDate(String value);
    void realmSet$promotionCode(String value);
    void realmSet$promotionConditionsFulfilled(boolean value);
    void realmSet$localEnrollmentDate(Date value);
}
