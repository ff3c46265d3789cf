/*
 * Adds one response's point balances onto a running list, matching entries by point type.
 */
@file:JvmName("CloudRedemptionResponseMergerKt")

package com.talronor.clm.mobile.cloud.redemption.basket.domain

import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance

internal fun List<BasketPointBalance>?.addPointsFromResponse(resultPointTypes: List<BasketPointBalance>): List<BasketPointBalance> {
    val mergePointTypes = resultPointTypes.toMutableList()
    // A null receiver returns a copy of the running list. Example: running [A:10] plus [A:5, B:3]
    // gives [A:15, B:3]; new types go at the end.
    this?.forEach { pointsType ->
        val mergePointType =
            resultPointTypes.indexOfFirst { it.pointType == pointsType.pointType }
        if (mergePointType != -1) {
            mergePointTypes[mergePointType] = pointsType.copy(points = pointsType.points + resultPointTypes[mergePointType].points)
        } else mergePointTypes.add(pointsType)
    }
    return mergePointTypes
}
