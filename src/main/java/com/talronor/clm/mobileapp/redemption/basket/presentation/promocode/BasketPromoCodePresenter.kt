/*
 * Connects the basket promo code view to its view model: each trimmed edit from the view becomes
 * the pending code, and a send press submits it and goes back one screen. View states from the
 * view model go straight to the view to render.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation.promocode

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import io.reactivex.rxkotlin.addTo

class BasketPromoCodePresenter(
        val view: BasketContract.BasketPromoCodeView,
        viewModel: BasketContract.BasketPromoCodeViewModel,
        val router: Architecture.Router,
        uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<BasketContract.BasketPromoCodeViewState, BasketContract.BasketPromoCodeViewModel>(viewModel, uiEventHandler),
        BasketContract.BasketPromoCodePresenter {

    init {
        view.onSendPromoCodePressed()
                .subscribe {
                    viewModel.sendPromoCode()
                    // Runs as soon as sendPromoCode returns; it does not wait for the save to
                    // finish.
                    router.previousScreen()
                }
                .addTo(disposables)

        view.promoCodeChanged()
                .subscribe { viewModel.newPromoCode = it }
                .addTo(disposables)
    }

    override fun onViewStateChanged(state: BasketContract.BasketPromoCodeViewState) {
        view.render(state)
    }
}
