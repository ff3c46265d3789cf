package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTier
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date

open class CloudTierImpl(
    override var imageId: String = "",
    @field:Json(name = "benefits")
    private var _benefits: RealmList<TierBenefitImpl> = RealmList(),
    @field:Json(name = "externalName")
    override var name: String? = null,
    override var code: String? = null,
    override var sflId: String? = null,
    override var priority: Int = 0,
    override var externalDescription: String = "",
    override var effectiveDate: Date? = null,
    override var expirationDate: Date? = null,
    override var belongsToCustomer: Boolean = false,
    override var isCurrentTierTheHighest: Boolean? = null
) : RealmObject(), CloudTier {

    override var benefits: List<TierDataContract.TierBenefit>
        get() = _benefits
        set(value) {
            val list = value.filterIsInstance<TierBenefitImpl>()
            // Every benefit must be a TierBenefitImpl, the only type the RealmList holds; a
            // foreign item throws IllegalArgumentException instead of being silently dropped.
            require(list.size == value.size)
            // A fresh RealmList replaces the field, so a list returned earlier by the getter is
            // left untouched.
            RealmList<TierBenefitImpl>().let {
                it.addAll(list)
                _benefits = it
            }
        }
}
