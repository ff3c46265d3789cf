/*
 * Realm-persisted promotion that Moshi can also fill from JSON, where the "termsAndConditions" key
 * is mapped onto a private field. The public termsAndConditions property fronts that field, which
 * holds the concrete Realm type because Realm stores links only to its own object classes.
 */
package com.talronor.clm.mobile.member_get_member.data.model.realm

import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotion
import com.talronor.clm.mobile.member_get_member.data.model.MemberPromotionTermsAndConditions
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * id defaults to SINGLETON_ID, so every instance built without an explicit id shares the same
 * primary key value.
 */
open class MemberPromotionImpl(
    @PrimaryKey override var id: Long = SINGLETON_ID,
    override var invitingMemberExternalName: String = "",
    override var invitingMemberExternalDescription: String = "",
    override var invitedMemberExternalName: String = "",
    override var invitedMemberExternalDescription: String = "",
    override var image: String = "",
    override var invitationKey: String = "",
    @field:Json(name = "termsAndConditions")
    private var _termsAndConditions: MemberPromotionTermsAndConditionsImpl? = null
): RealmObject(), MemberPromotion {

    override var termsAndConditions: MemberPromotionTermsAndConditions?
        get() = _termsAndConditions
        set(value) {
            // Null passes; any other MemberPromotionTermsAndConditions implementation throws
            // IllegalArgumentException instead of being stored.
            require(value is MemberPromotionTermsAndConditionsImpl?)
            _termsAndConditions = value
        }
}
