package com.talronor.clm.mobileapp.member.data.model.realm

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A tier of a recognition schema. belongsToCustomer is set locally for the tiers the member holds.
 */
open class RecognitionTier(
    @PrimaryKey
    override var code: String? = null,
    override var name: String? = null,
    override var sflId: String? = null,
    override var priority: Int = 0,
    override var belongsToCustomer: Boolean = false
) : RealmObject(), TierDataContract.Tier
