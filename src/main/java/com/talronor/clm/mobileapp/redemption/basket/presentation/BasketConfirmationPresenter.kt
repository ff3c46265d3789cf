/*
 * Turns the confirmation screen's clicks into navigation and hands each view state from the view
 * model straight to the view. The done and reward click streams are subscribed once, at
 * construction, and added to the inherited disposables. Coupon clicks arrive instead as a direct
 * call from the screen.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.Coupon
import io.reactivex.rxkotlin.addTo

class BasketConfirmationPresenter(val view: BasketContract.BasketConfirmationView,
                                  viewModel: BasketContract.BasketConfirmationViewModel,
                                  val router: Architecture.Router,
                                  uiEventHandler: Architecture.UiEventHandler)
    : BasePresenter<BasketContract.BasketSuccessfulTransactionState, BasketContract.BasketConfirmationViewModel>(
        viewModel, uiEventHandler
),
        BasketContract.BasketConfirmationPresenter {

    override fun onViewStateChanged(state: BasketContract.BasketSuccessfulTransactionState) {
        view.render(state)
    }

    init {
        // Both subscriptions are made in init, so the view's click observables must already be
        // usable when the presenter is constructed. The done stream merges two sources, so either
        // one routes home.
        view.doneClicks()
                .subscribe {
                    router.nextScreen(BasketContract.BasketRoute.BasketHomeRoute)
                }
                .addTo(disposables)
        view.rewardClicks()
                .subscribe {
                    router.nextScreen(BasketContract.BasketRoute.BasketRewardsRoute)
                }
                .addTo(disposables)
    }

    override fun onCouponClicked(coupon: Coupon) {
        // Only the coupon's id is carried into the route, not the coupon itself.
        router.nextScreen(BasketContract.BasketRoute.BasketCouponRoute(coupon.id))
    }

}
