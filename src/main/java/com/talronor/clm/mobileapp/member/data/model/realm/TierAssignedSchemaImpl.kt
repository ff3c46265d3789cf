/*
 * Realm-stored models of a tier as a schema describes it, with its upgrade condition, localized
 * external name and benefits. JSON lists are parsed into RealmList fields whose Json names drop
 * the underscore. Read-only getters then return those lists typed as the contract's List, so
 * callers don't handle RealmList directly. The nested parts extend RealmObject without a primary
 * key.
 */
package com.talronor.clm.mobileapp.member.data.model.realm

import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A tier as a schema describes it, with its upgrade condition and benefits.
 */
open class TierAssignedSchemaImpl(
    @PrimaryKey
    override var code: String? = null,
    override var name: String? = null,
    override var description: String? = null,
    override var imageId: String? = null,
    override var mainImageId: String? = null,
    override var priority: Int? = null,
    override var status: String = "",
    override var statusName: String = "",
    @field:Json(name = "fixedBenefitsTypeCodes")
    var _fixedBenefitsTypeCodes: RealmList<String> = RealmList(),
    override var upgradeCondition: TierUpgradeConditionImpl? = null,
    @field:Json(name = "benefits")
    var _benefits: RealmList<TierBenefitImpl> = RealmList(),
    override var externalNameI18N: TierExternalNameImpl? = null
) : RealmObject(), TierDataContract.TierAssignedSchema {

    /**
     * Returns the RealmList field itself as a List, so reads always reflect what is stored in
     * _fixedBenefitsTypeCodes.
     */
    override val fixedBenefitsTypeCodes: List<String>
        get() = _fixedBenefitsTypeCodes

    override val benefits: List<TierDataContract.TierBenefit>
        get() = _benefits
}

/**
 * The threshold and the flag are nullable, so an absent value stays null rather than becoming 0 or
 * false; the two strings default to empty.
 */
open class TierUpgradeConditionImpl(
    override var transactionValueThreshold: Double? = null,
    override var conditionType: String = "",
    override var roundingStrategy: String = "",
    override var transactionOriginalProductsValue: Boolean? = null
) : RealmObject(), TierDataContract.TierUpgradeCondition

/**
 * value is the plain name; _i18n holds the per-language versions, read from the JSON key i18n.
 */
open class TierExternalNameImpl(
    override var value: String = "",
    @field:Json(name = "i18n")
    var _i18n: RealmList<TierExternalValuesImpl> = RealmList()
) : RealmObject(), TierDataContract.TierExternalName {

    override val i18n: List<TierDataContract.TierExternalValues>
        get() = _i18n
}

open class TierExternalValuesImpl(
    override var langCode: String = "",
    override var value: String = ""
) : RealmObject(), TierDataContract.TierExternalValues
