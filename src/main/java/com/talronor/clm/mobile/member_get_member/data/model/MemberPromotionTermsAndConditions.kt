/*
 * Terms-and-conditions text for a promotion, with its format and numeric version.
 */
package com.talronor.clm.mobile.member_get_member.data.model

interface MemberPromotionTermsAndConditions {
    val content: String
    val contentFormat: String
    val version: Long
}
