/*
 * Builds a GetRewardsObserver from a Pair whose first element is the RewardListViewModel and whose
 * second is its filter list. The observer is created as an inner object of that view model, and
 * the injector is not used.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object GetRewardsObserverFactory : (BindingKodein, Pair<RewardListViewModel, List<CLMFilterPredicate.FilterDataViewInterface>>) -> RewardListViewModel.GetRewardsObserver{
    override fun invoke(kodein: BindingKodein, viewModelData: Pair<RewardListViewModel, List<CLMFilterPredicate.FilterDataViewInterface>>) = viewModelData.first.GetRewardsObserver(viewModelData.second)
}
