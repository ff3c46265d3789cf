/*
 * Drives the basket checkout screen by turning view events into view-model calls or router
 * navigation, and re-rendering the view on each state change. Item edits such as quantity,
 * wishlist, delete and clear-all go to the view model. Screen changes go to the router. Checkout
 * clicks are subscribed at construction and held in the disposables inherited from BasePresenter.
 * Both leaving for the rewards screen and going back first clear the external basket field in the
 * view model.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketCheckoutView
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketCheckoutViewState
import com.talronor.clm.mobileapp.redemption.basket.BasketContract.BasketRoute
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardDetailsArgs

import io.reactivex.rxkotlin.addTo

open class BasketCheckoutPresenter(
        val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
        val view: BasketCheckoutView,
        val router: Architecture.Router,
        viewModel: BasketContract.BasketCheckoutViewModel,
        uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<BasketCheckoutViewState, BasketContract.BasketCheckoutViewModel>(viewModel,uiEventHandler), BasketContract.BasketCheckoutPresenter {

    /**
     * The subscription starts in the constructor, so the view's checkoutClicks stream must already
     * exist when the presenter is built.
     */
    init {
        view.checkoutClicks()
                .subscribe { onCheckoutClicked() }
                .addTo(disposables)
    }

    open fun onCheckoutClicked() {
        // Checkout goes ahead only if at least one item has a positive quantity. An empty list, or
        // items with quantities 0 and 0, shows the empty-basket message and stays on this screen.
        if (viewModel.getState().basketItems.none { it.quantity > 0 })
            view.showEmptyBasketMessage()
        else {
            router.nextScreen(BasketRoute.BasketSummaryRoute)
        }
    }

    override fun onQuantityChanged(item: BasketItem, quantity: Int) {
        viewModel.changeQuantity(item, quantity)
    }

    /**
     * The external field is cleared before navigation, so the next screen does not see the value
     * held on this one.
     */
    override fun onRewardsTitleClicked() {
        viewModel.clearExternalField()
        router.nextScreen(BasketRoute.BasketRewardsRoute)
    }

    override fun onBack() {
        viewModel.clearExternalField()
        router.previousScreen()

    }

    /**
     * This passes the current code to the promo screen, while onPromoClicked opens the same route
     * with no code.
     */
    override fun onChangePromoPressed(code: String) {
        router.nextScreen(BasketRoute.BasketPromoCodeRoute(code))
    }

    override fun onRewardClicked(code: String) {
        router.nextScreen(BasketRoute.BasketRewardDetailsRoute(RewardDetailsArgs(code, true)))
    }

    override fun onMoveToWishlistClicked(item: BasketItem) {
        viewModel.addItemToWishlist(item)
    }

    override fun onDeleteClicked(item: BasketItem) {
        viewModel.deleteItem(item)
    }

    override fun onPromoClicked() {
        router.nextScreen(BasketRoute.BasketPromoCodeRoute())
    }

    override fun onClearAllItems() {
        viewModel.clearAllItems()
    }

    override fun onViewStateChanged(state: BasketCheckoutViewState) {
        // The base handling runs first, and only then is the new state rendered.
        super.onViewStateChanged(state)
        view.render(state)
    }
}
