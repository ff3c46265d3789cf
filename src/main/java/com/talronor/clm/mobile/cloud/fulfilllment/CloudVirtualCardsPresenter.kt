/*
 * Extends the virtual-cards presenter so that adding a card requires login. A logged-in user goes
 * to the request-identifier route, and anyone else gets the login bottom sheet. The token
 * repository is resolved from the view's Kodein injector when the presenter is constructed.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.fulfillment.presentation.VirtualCardsPresenter
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class CloudVirtualCardsPresenter(
    view: FulfillmentContract.VirtualCardsView,
    router: Architecture.Router,
    viewModel: FulfillmentContract.VirtualCardsViewModel,
    uiEventHandler: Architecture.UiEventHandler,
) : VirtualCardsPresenter(view, router, viewModel, uiEventHandler), CloudFulfillmentContract.CloudVirtualCardsPresenter {

    val repository: Architecture.TokenRepository = (view.context.injector() as KodeinAwareBase).instance()

    override fun virtualCardClick() {
        // throttleFirst lets one tap through and drops further taps for 500 ms, so taps at 0 and
        // 300 ms navigate once.
        view.addVirtualCardClicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Login is checked on each tap, so logging in through the sheet takes effect on
                // the next tap.
                if(repository.isLoggedIn())
                    router.nextScreen(FulfillmentContract.VirtualCardRoute.RequestIdentifierRoute)
                else
                    (view as CloudFulfillmentContract.CloudVirtualCardsView).showBottomLayout(true)
            }
            .addTo(disposables)
    }

    override fun cancelOnLoginLayoutPressed() {
        (view as CloudFulfillmentContract.CloudVirtualCardsView).showBottomLayout(false)
    }
}
