/*
 * Sends a reward picked in search to its details screen, wrapping its code in a
 * RewardMoreDetailsRoute.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract

/**
 * Opens the details of a reward picked in the search, by its code.
 */
open class RewardSearchComponentRouteHandler(
    val router: Architecture.Router
) : SearchContract.SearchComponentRouteHandler {

    /**
     * Items that are not a RewardWithPrice are ignored. The others go through the code-based
     * routeTo below.
     */
    override fun routeTo(item: Any) {
        (item as? RewardContract.RewardWithPrice)?.let { routeTo(it.reward.code) }
    }

    override fun routeTo(id: String) {
        router.nextScreen(RewardContract.RewardDetailsRoute.RewardMoreDetailsRoute(RewardContract.RewardDetailsArgs(id)))
    }
}
