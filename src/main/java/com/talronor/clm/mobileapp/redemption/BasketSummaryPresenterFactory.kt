/*
 * Builds a BasketSummaryPresenter as a Kodein factory from the summary view and its Fragment. The
 * view model is resolved with the Fragment as argument and the router with no argument. The UI
 * event handler and the UI event resolver are both resolved with the view as argument. The five
 * values go to the presenter constructor in that order.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketSummaryPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein
import kotlin.Pair

object BasketSummaryPresenterFactory : ((BindingKodein, Pair<BasketContract.BasketSummaryView, Fragment>) -> BasketSummaryPresenter) {
    override fun invoke(
            builder: BindingKodein,
            dependency: Pair<BasketContract.BasketSummaryView, Fragment>
    ): BasketSummaryPresenter {
        val view = dependency.first
        val bindingKodein: KodeinAwareBase = builder
        val viewModel: BasketContract.BasketSummaryViewModel = bindingKodein.With(object : TypeReference<Fragment>() {}, dependency.second).Instance(object : TypeReference<BasketContract.BasketSummaryViewModel>() {}, null)
        // Read from the container directly, so the router is not keyed to this view or Fragment.
        val router: Architecture.Router = bindingKodein.kodein.Instance(object : TypeReference<Architecture.Router>() {}, null)
        // The view is passed as Architecture.CustomView, so the matching factory bindings must
        // take that type, not BasketSummaryView.
        val uiEventHandler: Architecture.UiEventHandler = bindingKodein.With(object : TypeReference<Architecture.CustomView>() {}, dependency.first).Instance(object : TypeReference<Architecture.UiEventHandler>() {}, null)
        // This is a separate lookup with the same view argument as the handler above.
        val uiEventResolver: Architecture.UiEventResolver = bindingKodein.With(object : TypeReference<Architecture.CustomView>() {}, dependency.first).Instance(object : TypeReference<Architecture.UiEventResolver>() {}, null)
        return BasketSummaryPresenter(view, viewModel, router, uiEventHandler, uiEventResolver)
    }
}
