/*
 * Connects the coupon view to its view model and router. Each new view state goes through the base
 * handling and is then passed to the view to draw. A request for a coupon's details goes to the
 * router with that coupon's id.
 */
package com.talronor.clm.mobileapp.offer.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.offer.OfferContract

class CouponPresenter(
        val view: OfferContract.CouponView,
        private val router: Architecture.Router,
        viewModel: OfferContract.CouponViewModel,
        uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<OfferContract.CouponViewState, OfferContract.CouponViewModel>(viewModel, uiEventHandler), OfferContract.CouponPresenter {

    override fun toDetails(id: Long) {
        router.nextScreen(id)
    }

    override fun onViewStateChanged(state: OfferContract.CouponViewState) {
        super.onViewStateChanged(state)
        view.render(state)
    }
}
