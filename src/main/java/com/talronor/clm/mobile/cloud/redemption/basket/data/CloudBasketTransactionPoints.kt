/*
 * Pairs a basic point total with its per-type breakdown of balances.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance

data class CloudBasketTransactionPoints(
    val basicPoints: Long,
    val points: List<BasketPointBalance>
)
