/*
 * Decides whether promotion conditions are met: under AND every expression's counter must reach
 * its threshold, under OR at least one must, and any other operator or a null receiver gives
 * false.
 */
@file:JvmName("CloudPromotionImplKt")

package com.talronor.clm.mobile.cloud.dashboard.promotions.data.model

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudConditions

val CloudConditions?.isConditionsMet: Boolean
    get() {
        // Missing values default to 0.0, so a 5.0 threshold with no counter fails, while an empty
        // expression list passes.
        return if (this?.operator == CloudPromotionsContract.Operator.AND.toString()) {
            this.expressions.map { expression ->
                (expression.conditionData?.condition?.threshold
                    ?: 0.0) <= (expression.conditionData?.counterValue ?: 0.0)
            }.all { it }
        } else {
            // A missing counter becomes -1.0 here, so it fails even a 0.0 threshold, and an empty
            // list yields false.
            if (this?.operator == CloudPromotionsContract.Operator.OR.toString()) {
                this.expressions.map { expression ->
                    (expression.conditionData?.condition?.threshold
                        ?: 0.0) <= (expression.conditionData?.counterValue ?: -1.0)
                }.any { it }
            } else {
                false
            }
        }
    }
