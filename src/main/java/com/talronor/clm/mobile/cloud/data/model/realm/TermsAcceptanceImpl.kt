/*
 * Holds the GDPR and loyalty acceptances in one Realm object; Moshi fills the private Impl fields
 * from the "gdpr" and "loyalty" keys, and the public properties return them as interfaces.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.GdprAcceptance
import com.talronor.clm.mobile.cloud.data.model.LoyaltyAcceptance
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.squareup.moshi.Json
import io.realm.RealmObject

open class TermsAcceptanceImpl(
    @field:Json(name = "gdpr")
    private var _gdpr: GdprAcceptanceImpl? = null,
    @field:Json(name = "loyalty")
    private var _loyalty: LoyaltyAcceptanceImpl? = null,
) : RealmObject(), TermsAcceptance {
    override var gdpr: GdprAcceptance?
        get() = _gdpr
        set(value) {
            // Null fails this check too, so the setter takes only a GdprAcceptanceImpl.
            require(value is GdprAcceptanceImpl)
            _gdpr = value
        }

    override var loyalty: LoyaltyAcceptance?
        get() = _loyalty
        set(value) {
            // Same rule as gdpr: null or another type throws.
            require(value is LoyaltyAcceptanceImpl)
            _loyalty = value
        }
}
