/*
 * Folds per-group redemption responses into one screen result by summing money amounts and merging
 * point balances by type; an empty list gives a default result.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.domain

import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract

class CloudRedemptionResponseMerger : CloudBasketContract.CloudRedemptionResponseMerger {

    override fun reduceResponses(responses: List<BasketContract.BasketTransactionForScreen>): BasketContract.BasketTransactionForScreen {
        if (responses.isEmpty())
            return BasketContract.BasketTransactionForScreenImpl()

        // A request that failed in a simulation passes its error message on to the screen.
        val result = BasketContract.BasketTransactionForScreenImpl(
            errorMessage = responses.firstOrNull { !it.errorMessage.isNullOrBlank() }?.errorMessage)
        // Example: prices 10 and 5 give 15. Each response's point list is merged onto the running
        // total by addPointsFromResponse.
        responses.forEach { response ->
            result.moneyPrice += response.moneyPrice
            result.moneyDiscount += response.moneyDiscount
            result.pointBalancesPrice = response.pointBalancesPrice.addPointsFromResponse(result.pointBalancesPrice)
            result.pointBalancesBonus = response.pointBalancesBonus.addPointsFromResponse(result.pointBalancesBonus)
        }
        return result
    }
}
