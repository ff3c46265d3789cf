/*
 * Stores one participant in Realm, with Moshi reading the identity into a private field that
 * starts as a new empty identity.
 */
package com.talronor.clm.mobile.rankings.data.model.realm

import com.talronor.clm.mobile.rankings.data.model.RankingMemberIdentity
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.squareup.moshi.Json

import io.realm.RealmObject

open class RankingOfParticipantImpl(
    memberRankingPosition: Long = 0,
    @field:Json(name = "memberIdentity") private var _memberIdentity: RankingMemberIdentityImpl? = RankingMemberIdentityImpl(),
    memberRankingScore: Long = 0
  ) : RealmObject(), RankingOfParticipant {

  override var memberRankingPosition: Long = memberRankingPosition
  /**
   * The setter accepts null or a RankingMemberIdentityImpl; any other implementation throws
   * IllegalArgumentException and leaves the field unchanged.
   */
  override var memberIdentity: RankingMemberIdentity?
    get() = _memberIdentity
    set(value) {
      // Only Realm-backed identities can be stored
      require(value is RankingMemberIdentityImpl?)
      _memberIdentity = value
    }
  override var memberRankingScore: Long = memberRankingScore
}
