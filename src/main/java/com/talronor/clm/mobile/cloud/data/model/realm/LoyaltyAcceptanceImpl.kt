/*
 * Realm-stored loyalty acceptance with four consent sections. Terms and conditions is typed as
 * personal-data processing, and the three communication kinds are typed as loyalty-data
 * processing. Each is exposed through its interface type but kept in a private concrete Impl field
 * that Moshi maps to the JSON key of the same name. The constructor sets these fields directly,
 * while the public setters reject any other implementation.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import androidx.annotation.Keep
import com.talronor.clm.mobile.cloud.data.model.LoyaltyAcceptance
import com.talronor.clm.mobile.cloud.data.model.LoyaltyDataProcessingAndProfiling
import com.talronor.clm.mobile.cloud.data.model.PersonalDataProcessingAndProfiling
import com.squareup.moshi.Json
import io.realm.RealmObject

@Keep
open class LoyaltyAcceptanceImpl (
    termsAndConditions: PersonalDataProcessingAndProfilingImpl? = null,
    communications: LoyaltyDataProcessingAndProfilingImpl? = null,
    thirdPartyCommunications: LoyaltyDataProcessingAndProfilingImpl? = null,
    marketingCommunications: LoyaltyDataProcessingAndProfilingImpl? = null
) : RealmObject(), LoyaltyAcceptance {

    @field:Json(name = "termsAndConditions")
    private var _termsAndConditions: PersonalDataProcessingAndProfilingImpl? = null
    override var termsAndConditions: PersonalDataProcessingAndProfiling?
        get()  = _termsAndConditions
        set (value) {
            // Fails with IllegalArgumentException for another implementation of the interface and
            // also for null, since null is not an instance.
            require(value is PersonalDataProcessingAndProfilingImpl)
            _termsAndConditions = value
        }

    @field:Json(name = "communications")
    private var _communications: LoyaltyDataProcessingAndProfilingImpl? = null
    override var communications: LoyaltyDataProcessingAndProfiling?
        get() = _communications
        set (value) {
            // The communication sections check against the loyalty Impl type, unlike terms and
            // conditions.
            require(value is LoyaltyDataProcessingAndProfilingImpl)
            _communications = value
        }

    @field:Json(name = "thirdPartyCommunications")
    private var _thirdPartyCommunications: LoyaltyDataProcessingAndProfilingImpl? = null
    override var thirdPartyCommunications: LoyaltyDataProcessingAndProfiling?
        get() = _thirdPartyCommunications
        set (value) {
            require(value is LoyaltyDataProcessingAndProfilingImpl)
            _thirdPartyCommunications = value
        }

    @field:Json(name = "marketingCommunications")
    private var _marketingCommunications: LoyaltyDataProcessingAndProfilingImpl? = null
    override var marketingCommunications: LoyaltyDataProcessingAndProfiling?
        get() = _marketingCommunications
        set (value) {
            require(value is LoyaltyDataProcessingAndProfilingImpl)
            _marketingCommunications = value
        }

    /**
     * Writing the backing fields here skips the setter checks, so null constructor arguments are
     * kept as null.
     */
    init {
        _termsAndConditions = termsAndConditions
        _communications = communications
        _thirdPartyCommunications = thirdPartyCommunications
        _marketingCommunications = marketingCommunications
    }
}
