/*
 * Renders the rewards dashboard component by reusing the shared renderer and changing only how a
 * price plan's points are labelled. The nested builder holds a router, which must be set before
 * build is called because the renderer is constructed with it.
 */
package com.talronor.clm.mobile.cloud.dashboard.reward

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentController
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentRenderer
import com.talronor.clm.mobileapp.redemption.reward.data.model.PricePlan

class CloudRewardsDashboardComponentRenderer(
    view: View,
    router: Architecture.Router
) : RewardsDashboardComponentRenderer(view, router) {

    /**
     * Prefers the display name. An empty pointTypeName ("") falls back to pointType, and any
     * non-empty name is returned as it is.
     */
    override fun getPointsSign(it: PricePlan, view: View): String {
        return it.pointTypeName.takeIf { name -> name.isNotEmpty() } ?: it.pointType
    }

    class CloudRewardsComponentRendererBuilder :
        DashboardComponentContract.DashboardComponentRenderer.Builder<RewardsDashboardComponentController.Companion.RewardsDashboardComponentViewState>,
        DashboardComponentContract.UsesRouter {
        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<RewardsDashboardComponentController.Companion.RewardsDashboardComponentViewState> {
            // If router is still null, build throws DashboardRendererInitializationException
            // instead of returning a renderer.
            return router?.let { CloudRewardsDashboardComponentRenderer(view, it) }
                ?: throw DashboardComponentContract.DashboardRendererInitializationException
        }
    }
}
