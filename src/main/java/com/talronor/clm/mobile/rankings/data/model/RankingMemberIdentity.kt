/*
 * Describes a participant's name and an optional flag marking the current member.
 */
package com.talronor.clm.mobile.rankings.data.model

interface RankingMemberIdentity {
    val firstName: String
    val lastName: String
    val currentMember: Boolean?
}
