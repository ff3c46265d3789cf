/*
 * Builds the reward tab list each time it is resolved. The rewards tab is always present. The
 * buy-coupons and charity tabs are added only when the isShowRewardCoupons and isShowCharity
 * boolean resources are true. Every tab inflates the same rewards-list layout and differs only by
 * the index passed to newInstance.
 */
package com.talronor.clm.mobile.cloud

import android.app.Application

import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object RewardTabsProvider : (NoArgBindingKodein) -> RewardContract.RewardTabs {

    override fun invoke(provider: NoArgBindingKodein): RewardContract.RewardTabs = provider.kodein.run {
        // The Application supplies the resources whose boolean flags are read below.
        val app = Instance<Application>(RewardTabsApplicationTypeRef())
        // The order of the add calls sets the tab order.
        mutableListOf<RewardContract.RewardTab>().apply {
            add(RewardContract.RewardTab(
                R.string.labels_cloud_rewards_tab_rewards,
                BaseFragment.newInstance(com.talronor.clm.mobileapp.redemption.R.layout.screen_rewards_list, 0))
            )
            // Example: with isShowRewardCoupons false and isShowCharity true, the list holds
            // rewards (index 0) and charity (index 2). A fragment's index is therefore not always
            // its position in the list.
            if (app.applicationContext.resources.getBoolean(R.bool.isShowRewardCoupons)) {
                add(RewardContract.RewardTab(
                    R.string.labels_cloud_rewards_tab_buyCoupons,
                    BaseFragment.newInstance(com.talronor.clm.mobileapp.redemption.R.layout.screen_rewards_list, 1))
                )
            }
            // Reads the charity flag separately from the check below, only to log it.
            ClmLogger.log("IS SHOW CHARITY${app.applicationContext.resources.getBoolean(R.bool.isShowCharity)}")
            if (app.applicationContext.resources.getBoolean(R.bool.isShowCharity)) {

                add(RewardContract.RewardTab(
                    R.string.labels_cloud_rewards_tab_charity,
                    BaseFragment.newInstance(com.talronor.clm.mobileapp.redemption.R.layout.screen_rewards_list, 2))
                )
            }
        }.let(RewardContract::RewardTabs)
    }
}
