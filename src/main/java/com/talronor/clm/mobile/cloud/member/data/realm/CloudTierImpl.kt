/*
 * Stores a tier in Realm and decides whether a customer's progress meets tier conditions.
 * CloudTierImpl keeps benefits in a RealmList that Moshi fills from the JSON key benefits, and
 * reads name from externalName. isTierConditionsMet folds a two-level tree of AND/OR operators
 * over counter-versus-threshold checks into one Boolean.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.CloudTier
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject

import java.util.Date
import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressUpdateConditions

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

    /**
     * The getter returns the backing RealmList itself, while the setter copies the values into a
     * new RealmList instead of keeping the caller's list.
     */
    override var benefits: List<TierDataContract.TierBenefit>
        get() = _benefits
        set(value) {
            val list = value.filterIsInstance<TierBenefitImpl>()
            // If any element is not a TierBenefitImpl, the filtered list is shorter and require
            // throws IllegalArgumentException, leaving _benefits unchanged.
            require(list.size == value.size)
            RealmList<TierBenefitImpl>().let {
                it.addAll(list)
                _benefits = it
            }
        }
}

/**
 * An expression is met when its counter is at least its threshold, and a missing counter or
 * threshold counts as 0.0, so an expression with both missing is met. A null condition, or a
 * top-level operator that is neither AND nor OR, returns false.
 */
fun isTierConditionsMet(
    condition: CloudTierProgressUpdateConditions?
): Boolean {
    var isMet = false

    condition?.let { cond ->
        if (cond.`operator` == CloudPromotionsContract.Operator.AND.toString()) {
            // Under a top-level AND the result starts true. Any unmet expression in an AND wrapper,
            // or an OR wrapper with no met expression, turns it false. With no wrappers it stays true.
            isMet = true
            // Wrappers whose operator is neither AND nor OR are skipped and leave the result
            // unchanged.
            cond.expressions.forEach { wrapper ->
                if (wrapper.`operator` == CloudPromotionsContract.Operator.AND.toString()) {
                    wrapper.expressions.forEach { expressions ->
                        if ((expressions.conditionData?.counterValue
                                ?: 0.0) < (expressions.conditionData?.condition?.upgradeConditionThreshold
                                ?: 0.0)
                        ) {
                            isMet = false
                        }
                    }
                } else if (wrapper.`operator` == CloudPromotionsContract.Operator.OR.toString()) {
                    // An empty OR wrapper leaves anyMet false, so it fails the whole top-level
                    // AND.
                    var anyMet = false
                    wrapper.expressions.forEach { expressions ->
                        if ((expressions.conditionData?.counterValue
                                ?: 0.0) >= (expressions.conditionData?.condition?.upgradeConditionThreshold
                                ?: 0.0)
                        ) {
                            anyMet = true
                        }
                    }
                    if (!anyMet) {
                        isMet = false
                    }
                }
            }
        } else if (cond.`operator` == CloudPromotionsContract.Operator.OR.toString()) {
            // Under a top-level OR the result starts false, and any one satisfied wrapper makes it
            // true. For example, an AND wrapper with counters 5 and 2 against thresholds 3 and 4
            // fails, but an OR wrapper with counter 1 against threshold 1 still gives true.
            cond.expressions.forEach { wrapper ->
                if (wrapper.`operator` == CloudPromotionsContract.Operator.AND.toString()) {
                    // An empty AND wrapper keeps allMet true and so satisfies the top-level OR.
                    var allMet = true
                    wrapper.expressions.forEach { expressions ->
                        if ((expressions.conditionData?.counterValue
                                ?: 0.0) < (expressions.conditionData?.condition?.upgradeConditionThreshold
                                ?: 0.0)
                        ) {
                            allMet = false
                        }
                    }
                    if (allMet) {
                        isMet = true
                    }
                } else if (wrapper.`operator` == CloudPromotionsContract.Operator.OR.toString()) {
                    // A single expression reaching its threshold is enough, but the loop has no
                    // early exit, so the remaining expressions are still compared.
                    wrapper.expressions.forEach { expressions ->
                        if ((expressions.conditionData?.counterValue
                                ?: 0.0) >= (expressions.conditionData?.condition?.upgradeConditionThreshold
                                ?: 0.0)
                        ) {
                            isMet = true
                        }
                    }
                }
            }
        }
    }
    return isMet
}
