/*
 * Describes a promotion's texts for inviting and invited members, its image, invitation key and
 * optional terms, with a default emptiness check.
 */
package com.talronor.clm.mobile.member_get_member.data.model

interface MemberPromotion {
    val id: Long
    var invitingMemberExternalName: String
    var invitingMemberExternalDescription: String
    var invitedMemberExternalName: String
    var invitedMemberExternalDescription: String
    val image: String
    var invitationKey: String
    val termsAndConditions: MemberPromotionTermsAndConditions?

    fun isObjectIsEmpty(): Boolean {
        // True only when all four name and description texts are blank (empty or whitespace only)
        // and terms are null; id, image and invitationKey are not checked.
        return invitingMemberExternalName.isBlank() &&
                invitingMemberExternalDescription.isBlank() &&
                invitedMemberExternalName.isBlank() &&
                invitedMemberExternalDescription.isBlank() &&
                termsAndConditions == null
    }
}
