/*
 * Creates the rewards-fetching observer as an inner instance of the given reward list view model,
 * so each observer belongs to that view model.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudRewardListGetRewardsObserverFactory :
    (BindingKodein, Pair<CloudRewardListViewModel, List<CLMFilterPredicate.FilterDataViewInterface>>) -> CloudRewardListViewModel.GetRewardsObserver {
    /**
     * The filter list from the pair's second element is handed to the observer unchanged.
     */
    override fun invoke(
        kodein: BindingKodein,
        viewModelData: Pair<CloudRewardListViewModel, List<CLMFilterPredicate.FilterDataViewInterface>>
    ): CloudRewardListViewModel.GetRewardsObserver = viewModelData.first.GetRewardsObserver(viewModelData.second)
}
