/*
 * Stores a participant's name and current-member flag as a Realm object.
 */
package com.talronor.clm.mobile.rankings.data.model.realm

import com.talronor.clm.mobile.rankings.data.model.RankingMemberIdentity

import io.realm.RealmObject

/**
 * All defaults make a no-argument constructor, which Realm needs to build instances.
 */
open class RankingMemberIdentityImpl(
    firstName: String = "",
    lastName: String = "",
    currentMember: Boolean? = null
    ) : RealmObject(), RankingMemberIdentity {

  override var firstName: String = firstName
  override var lastName: String = lastName
  override var currentMember: Boolean? = currentMember
}
