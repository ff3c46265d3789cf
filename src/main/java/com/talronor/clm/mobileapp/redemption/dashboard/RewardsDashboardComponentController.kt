/*
 * Puts the rewards card on the dashboard. It owns the rewards model, gives the card layout and
 * sets the renderer builder. Its companion holds the reward count limit, the view state the model
 * emits and the route used to open a reward.
 */
package com.talronor.clm.mobileapp.redemption.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

open class RewardsDashboardComponentController(
    override val componentModel: RewardsDashboardComponentModel
) : BaseDashboardComponentController<RewardsDashboardComponentController.Companion.RewardsDashboardComponentViewState>() {

    companion object {
        /**
         * The model passes this value as the query limit, so at most this many rewards reach the
         * card.
         */
        const val REWARDS_COUNT = 30
        const val ROW_COUNT = 3
        /**
         * A null rewards list is the state before any query result; the model emits this default
         * when it is created.
         */
        data class RewardsDashboardComponentViewState(
            val rewards: List<Reward>? = null,
            val currencySign: String = ""
        )

        /**
         * Route carrying the details arguments for one reward.
         */
        class REWARD_DASHBOARD_ROUTE(val rewardDetailsArgs: RewardContract.RewardDetailsArgs): DashboardComponentContract.DashboardRoute
    }

    override fun getLayoutRes(): Int = R.layout.view_rewards_dashboard_component

    override fun initBuilder() {
        rendererBuilder = RewardsDashboardComponentRenderer.RewardsComponentRendererBuilder()
    }

}
