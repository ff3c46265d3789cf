/*
 * Realm-persisted terms and conditions linked from MemberPromotionImpl; it has no primary key, and
 * its defaults give empty texts with version 0.
 */
package com.talronor.clm.mobile.member_get_member.data.model.realm

import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotionTermsAndConditions

import io.realm.RealmObject

open class MemberPromotionTermsAndConditionsImpl(
    override var contentFormat: String = "",
    override var version: Long = 0,
    override var content: String = ""
) : RealmObject(), MemberPromotionTermsAndConditions
