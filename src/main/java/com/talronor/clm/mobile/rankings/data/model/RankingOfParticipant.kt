/*
 * Describes one participant's position, score and optional identity in a ranking.
 */
package com.talronor.clm.mobile.rankings.data.model

interface RankingOfParticipant {
    val memberRankingPosition: Long
    var memberIdentity: RankingMemberIdentity?
    val memberRankingScore: Long
}
