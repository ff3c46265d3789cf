package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTier
import com.talronor.clm.mobile.cloud.member.data.CloudTierNextTier
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressTracker
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm entity for tracker state across current and next tiers.
 * @param id singleton identifier.
 * @param _currentTier current tier snapshot.
 * @param _nextTier next tier target.
 * @param progressTrackerTypeIndicator tracker type indicator.
 * @param isDialogShown whether dialogue has been shown.
 */
open class CloudTierProgressTrackerImpl(
    id: Long = SINGLETON_ID,
    _currentTier: CloudTierImpl? = CloudTierImpl(),
    _nextTier: CloudTierNextTierImpl? = CloudTierNextTierImpl(),
    progressTrackerTypeIndicator: String = "",
    isDialogShown: Boolean = true
) : RealmObject(), CloudTierProgressTracker {

    /**
     * Defaults to SINGLETON_ID, so trackers built with the default share one primary key and map
     * to a single row.
     */
    @PrimaryKey
    private var id: Long = id

    @field:Json(name = "currentTier")
    private var _currentTier: CloudTierImpl? = _currentTier

    @field:Json(name = "nextTier")
    private var _nextTier: CloudTierNextTierImpl? = _nextTier

    override var progressTrackerTypeIndicator: String = progressTrackerTypeIndicator

    override var isDialogShown: Boolean = isDialogShown

    override var currentTier: CloudTier?
        get() = _currentTier
        set(value) {
            // Null or a non-Realm implementation throws IllegalArgumentException.
            require(value is CloudTierImpl)
            _currentTier = value
        }

    override var nextTier: CloudTierNextTier?
        get() = _nextTier
        set(value) {
            require(value is CloudTierNextTierImpl)
            _nextTier = value
        }

    /**
     * This has no backing field, so it is not stored and is recomputed on every read. It is false
     * when nextTier or its conditions are null.
     */
    override val isConditionsMet: Boolean
        get() = isTierConditionsMet(nextTier?.upgradeConditions)
}
