/*
 * Connects the rewards list view to its view model and router. Each new view state is rendered,
 * wishlist taps are passed to the view model, and navigation hands the router either details args
 * built from a reward code or an object holding only an id.
 */
package com.talronor.clm.mobileapp.redemption.reward.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import java.io.Serializable

open class RewardListPresenter(
    val view: RewardContract.RewardsListView,
    val router: Architecture.Router,
    viewModel: RewardContract.RewardListViewModel,
    uiEventHandler: Architecture.UiEventHandler
) :
    BasePresenter<RewardContract.RewardListViewState, RewardContract.RewardListViewModel>(viewModel, uiEventHandler),
    RewardContract.RewardsListPresenter {

    override fun onViewStateChanged(state: RewardContract.RewardListViewState) {
        view.render(state)
    }

    override fun toRewardDetails(code: String) {
        router.nextScreen(RewardContract.RewardDetailsArgs(code))
    }

    override fun onAddToWishlistClicked(reward: Reward) {
        viewModel.onAddToWishlistClicked(reward)
    }

    override fun toOtherDetails(id: Int) {
        router.nextScreen(OtherRouteFromRewards(id))
    }

    /**
     * Holds only the id given to toOtherDetails.
     */
    class OtherRouteFromRewards(val id: Int) : Serializable
}
