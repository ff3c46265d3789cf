/*
 * Read contract for one invited member's record: promotion code, identity, email, enrollment data,
 * both members' external texts and a conditions flag.
 */
package com.talronor.clm.mobile.member_get_member.data.model

import java.util.Date

interface MemberInvited {
    val promotionCode: String
    val identifierNo: String
    val email: String
    val enrollmentDate: String?
    var localEnrollmentDate: Date?
    val invitingMemberExternalName: String
    val invitingMemberExternalDescription: String
    val invitedMemberExternalName: String
    val invitedMemberExternalDescription: String
    /**
     * Mutable, unlike most fields here, so the flag can be changed on an existing record.
     */
    var promotionConditionsFulfilled: Boolean
}
