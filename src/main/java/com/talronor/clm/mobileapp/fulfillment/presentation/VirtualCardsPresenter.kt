/*
 * Drives the virtual cards screen by turning view click streams into router navigation, forwarding
 * wallet requests to the view model and rendering each new view state. Subscriptions made in init
 * are added to the inherited disposables. Brightness goes to full on resume and is reverted on
 * pause through lifecycle callbacks, which fire only once the presenter is registered as a
 * lifecycle observer.
 */
package com.talronor.clm.mobileapp.fulfillment.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DashboardContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

open class VirtualCardsPresenter(
    val view: FulfillmentContract.VirtualCardsView,
    val router: Architecture.Router,
    viewModel: FulfillmentContract.VirtualCardsViewModel,
    uiEventHandler: Architecture.UiEventHandler,
): BasePresenter<FulfillmentContract.VirtualCardsViewState, FulfillmentContract.VirtualCardsViewModel>(viewModel, uiEventHandler), FulfillmentContract.VirtualCardsPresenter {

    /**
     * These subscriptions are made during construction, so the view must already supply its click
     * streams.
     */
    init {
        view.closePressedButtonClicks()
            .subscribeBy {
                backToMenu()
            }.addTo(disposables)
        virtualCardClick()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setScreenFullBrightnessOnResume() {
        view.setScreenFullBrightness()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun revertScreenFullBrightnessOnPause() {
        view.revertScreenFullBrightness()
    }

    open fun virtualCardClick() {
        // throttleFirst keeps the first tap in each 500 ms window. For example, taps at 0, 200 and
        // 600 ms navigate at 0 and at 600.
        view.addVirtualCardClicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                router.nextScreen(FulfillmentContract.VirtualCardRoute.RequestIdentifierRoute)
            }.addTo(disposables)
    }

    override fun addCardToWallet(identifierNo: String) {
        viewModel.addCardToWallet(identifierNo)
    }

    override fun onViewStateChanged(state: FulfillmentContract.VirtualCardsViewState) {
        // The base handling runs before the view renders the state.
        super.onViewStateChanged(state)
        view.render(state)
    }

    override fun backToMenu() {
        router.previousScreen()
    }

    override fun loginByMailClicked() {
        router.nextScreen(DashboardContract.Companion.LOGIN_ROUTE)

    }

    override fun enrollByMailClicked() {
        // REGISTER_ROUTE is called as a function, while LOGIN_ROUTE is used as a value.
        router.nextScreen(DashboardContract.Companion.REGISTER_ROUTE())

    }
}
