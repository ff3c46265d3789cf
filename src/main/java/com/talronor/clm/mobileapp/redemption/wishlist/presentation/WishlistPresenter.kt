/*
 * Passes view model state to the wishlist view and forwards the view's events. Heart taps go to
 * the view model. Item taps go to the router, carrying only the reward's code.
 */
package com.talronor.clm.mobileapp.redemption.wishlist.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract

open class WishlistPresenter(
    val view: WishlistContract.WishlistView,
    viewModel: WishlistContract.WishlistViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<WishlistContract.WishlistState, WishlistContract.WishlistViewModel>(viewModel, uiEventHandler),
    WishlistContract.WishlistPresenter {

    override fun onViewStateChanged(state: WishlistContract.WishlistState) {
        view.render(state)
    }

    override fun onAddToWishlistClicked(reward: Reward) {
        // The view model hands this to the use case, which flips the reward's wishlist flag.
        viewModel.onAddToWishlistClicked(reward)
    }

    /**
     * Opens the reward's details with only its code; the other arguments keep their defaults.
     */
    override fun onWishlistItemClicked(reward: Reward) {
        router.nextScreen(RewardContract.RewardDetailsArgs(reward.code))
    }
}
