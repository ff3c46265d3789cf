/*
 * Creates an update-rewards observer tied to the given reward list view model, with no other
 * container lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudRewardListUpdateRewardsObserverFactory :
    (BindingKodein, CloudRewardListViewModel) -> CloudRewardListViewModel.UpdateRewardsObserver {
    /**
     * Each call constructs a new inner observer of the given view model.
     */
    override fun invoke(
        kodein: BindingKodein,
        viewModel: CloudRewardListViewModel
    ): CloudRewardListViewModel.UpdateRewardsObserver = viewModel.UpdateRewardsObserver()
}
