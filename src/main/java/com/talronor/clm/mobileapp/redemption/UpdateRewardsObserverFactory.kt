/*
 * Kodein factory that, given a RewardListViewModel, creates an UpdateRewardsObserver as an inner
 * object bound to that view model; the injector is not used.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object UpdateRewardsObserverFactory : (BindingKodein, RewardListViewModel) -> RewardListViewModel.UpdateRewardsObserver{
    override fun invoke(kodein: BindingKodein, viewModel: RewardListViewModel) = viewModel.UpdateRewardsObserver()
}
