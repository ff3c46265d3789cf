/*
 * Turns the confirmation screen's button presses into basket-clearing requests on the view model,
 * and moves on to another screen only once clearing reports success. Each request carries the
 * route to open next. The route comes back inside a ClearBasketSuccess result, which
 * handleSuccessEvent passes to the router. State changes reach the view through render.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.confirmation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CloudBasketConfirmationPresenter(
    val view: CloudBasketContract.CloudBasketConfirmationView,
    viewModel: CloudBasketContract.CloudBasketConfirmationViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler,
    private val uiEventResolver: Architecture.UiEventResolver
) : BasePresenter<CloudBasketContract.CloudBasketConfirmationViewState, CloudBasketContract.CloudBasketConfirmationViewModel>(
    viewModel,
    uiEventHandler
), CloudBasketContract.CloudBasketConfirmationPresenter {

    init {

        // Subscriptions go into the inherited disposables so they share the presenter's lifetime.
        // Pressing reward only asks for the basket to be cleared toward the rewards route;
        // navigation waits for the success result.
        view.onPressedRewardButton().subscribeBy(
            onNext = {
                viewModel.clearBasket(BasketContract.BasketRoute.BasketRewardsRoute)
            }
        ).addTo(disposables)

        view.onPressedCloseButton().subscribeBy(
            onNext = {
                onPressedClose()
            }
        ).addTo(disposables)
    }

    /**
     * Destroy also clears the basket toward the rewards route, so leaving the screen without
     * pressing a button still empties it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        viewModel.clearBasket(BasketContract.BasketRoute.BasketRewardsRoute)
    }

    override fun onViewStateChanged(state: CloudBasketContract.CloudBasketConfirmationViewState) {
        view.render(state)
    }

    override fun onPressedClose() {
        viewModel.clearBasket(BasketContract.BasketRoute.BasketHomeRoute)
    }

    /**
     * The screen changes only after a clear succeeds, using the route that clear was asked for;
     * super still runs for every result.
     */
    override fun handleSuccessEvent(successResult: SuccessResult) {
        if (successResult is CloudBasketContract.ClearBasketSuccess) {
            router.nextScreen(successResult.route)
        }
        super.handleSuccessEvent(successResult)
    }
}
