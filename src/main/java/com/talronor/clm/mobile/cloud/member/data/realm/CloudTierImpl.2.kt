package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.member.data.CloudTierProgressUpdateConditions

/**
 * Evaluates a two-level tree: a top operator joins wrapper groups, and each group has its own
 * operator. A null condition, or a top operator other than AND or OR, gives false.
 */
fun isTierConditionsMet(
    condition: CloudTierProgressUpdateConditions?
): Boolean {
    var isMet = false

    condition?.let { cond ->
        if (cond.`operator` == CloudPromotionsContract.Operator.AND.toString()) {
            // Under a top-level AND the result starts true. Any unmet expression in an AND wrapper
            // turns it false. With no wrappers it stays true.
            isMet = true
            cond.expressions.forEach { wrapper ->
                if (wrapper.`operator` == CloudPromotionsContract.Operator.AND.toString()) {
                    // A missing counter or threshold counts as 0.0. An expression without a
                    // threshold is therefore met, since 0.0 >= 0.0.
                    wrapper.expressions.forEach { expressions ->
                        if ((expressions.conditionData?.counterValue
                                ?: 0.0) < (expressions.conditionData?.condition?.upgradeConditionThreshold
                                ?: 0.0)
                        ) {
                            isMet = false
                        }
                    }
                } else if (wrapper.`operator` == CloudPromotionsContract.Operator.OR.toString()) {
                    wrapper.expressions.forEach { expressions ->
                        if ((expressions.conditionData?.counterValue
                                ?: 0.0) >= (expressions.conditionData?.condition?.upgradeConditionThreshold
                                ?: 0.0)
                        ) {
                            isMet
                        }
                    }
                }
            }
        } else if (cond.`operator` == CloudPromotionsContract.Operator.OR.toString()) {
            cond.expressions.forEach { wrapper ->
                if (wrapper.`operator` == CloudPromotionsContract.Operator.AND.toString()) {
                    // Each AND wrapper is judged on its own. One fully met wrapper, or an empty
                    // one, makes the whole result true.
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
                    wrapper.expressions.forEach { expressions ->
                        if ((expressions.conditionData?.counterValue
                                ?: 0.0) >= (expressions.conditionData?.condition?.upgradeConditionThreshold
                                ?: 0.0)
                        ) {
                            // Under a top-level OR, one expression at or above its threshold is
                            // enough.
                            isMet = true
                        }
                    }
                }
            }
        }
    }
    return isMet
}
