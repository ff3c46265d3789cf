/*
 * Defines the read-only view of a ranking, its participants and the member's own position and
 * score, which the Realm classes implement.
 */
package com.talronor.clm.mobile.rankings.data.model

import java.util.Date

interface Ranking {
    val externalName: String
    val externalDescription: String
    val code: String
    var imageId: String?
    val startDate: Date?
    val endDate: Date?
    val numberOfParticipants: Long
    val memberRankingScore: Long
    var rankingOfParticipants: List<RankingOfParticipant>
    val memberRankingPosition: Long

    /**
     * The constants hold the property names externalName and code as strings, and match the field
     * names in RankingImpl.
     */
    companion object {
        val FIELD_EXTERNAL_NAME = "externalName"
        val FIELD_CODE = "code"
    }
}
