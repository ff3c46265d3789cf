/*
 * Realm entity for one cloud promotion, keyed by externalName and mapped from JSON by Moshi, which
 * reads the private details field under the name "conditionDetails". The public conditionDetails
 * property wraps that field, and isConditionsMet evaluates the stored conditions through the
 * CloudConditions extension.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data.model

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditionDetails
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudPromotionImpl internal constructor(

    @PrimaryKey
    override var externalName: String = "",

    override var externalDescription: String = "",

    override var images: RealmList<String> = RealmList(),

    override var memberTriggerLimit: Long = 0L,

    @field:Json(name = "conditionDetails")
    private var _conditionDetails: CloudConditionDetailsImpl = CloudConditionDetailsImpl(),

    override var triggeredForMember: Long = 0L,

    override var progressTrackerTypeIndicator: String = "",

    override var isDialogShown: Boolean = false

) : CloudPromotion, RealmObject() {

    // Only the Realm-backed implementation can be stored
    override var conditionDetails: CloudConditionDetails?
        get() = _conditionDetails
        set(value) {
            // Assigning null or any other CloudConditionDetails implementation throws
            // IllegalArgumentException before the field changes.
            require(value is CloudConditionDetailsImpl)
            _conditionDetails = value
        }

    /**
     * Null conditions reach the extension as a null receiver, which evaluates to false.
     */
    override fun isConditionsMet(): Boolean = conditionDetails?.conditions.isConditionsMet
}
