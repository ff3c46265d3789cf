/*
 * Makes the shared rewards dashboard controller render with the cloud renderer by swapping in its
 * builder.
 */
package com.talronor.clm.mobile.cloud.dashboard.reward

import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentController
import com.talronor.clm.mobileapp.redemption.dashboard.RewardsDashboardComponentModel

class CloudRewardsDashboardComponentController(
    override val componentModel: RewardsDashboardComponentModel
) : RewardsDashboardComponentController(componentModel) {

    /**
     * Assigns the cloud builder to the inherited rendererBuilder; a new builder starts with no
     * router.
     */
    override fun initBuilder() {
        rendererBuilder = CloudRewardsDashboardComponentRenderer.CloudRewardsComponentRendererBuilder()
    }
}
