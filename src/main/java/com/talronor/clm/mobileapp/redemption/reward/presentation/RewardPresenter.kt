/*
 * Connects the reward view to navigation and renders the view model's state. BasePresenter passes
 * state changes to onViewStateChanged, which hands them to the view. Filter taps, search presses
 * and category choices each become a router call. The filter-tap subscription is made once at
 * construction and added to disposables.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import io.reactivex.rxkotlin.addTo

open class RewardPresenter(
    val view: RewardContract.RewardsView,
    val router: Architecture.Router,
    viewModel: RewardContract.RewardViewModel,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<RewardContract.RewardListViewState, RewardContract.RewardViewModel>
    (viewModel, uiEventHandler), RewardContract.RewardPresenter {

    init {
        // The filter route carries the canonical name of RewardViewModel, the same component tag
        // RewardListViewModel uses to look up its filter subject, and the Reward class.
        view.filterPressed().subscribe {
            router.nextScreen(
                FilterContract.FilterRoute(
                    FilterContract.FilterOptions(
                        RewardViewModel::class.java.canonicalName!!,
                        RewardSearchComponentModel.COMPONENT_TAG,
                        Reward::class.java
                    )
                )
            )
        }.addTo(disposables)
    }

    /**
     * The category string itself is passed to the router as the route.
     */
    override fun toRewardsList(category: String) {
        router.nextScreen(category)
    }

    /**
     * The search route carries only the reward search component tag.
     */
    override fun onSearchPressed() {
        router.nextScreen(
            SearchContract.SearchRoute(
                SearchContract.SearchArgs(RewardSearchComponentModel.COMPONENT_TAG)
            )
        )
    }

    override fun onViewStateChanged(state: RewardContract.RewardListViewState) {
        view.render(state)
    }

}
