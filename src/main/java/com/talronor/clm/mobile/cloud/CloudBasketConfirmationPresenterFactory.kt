/*
 * Builds a CloudBasketConfirmationPresenter from Kodein for a pair of confirmation view and
 * Fragment. The view model is looked up with the Fragment as its argument. The UI event handler
 * and resolver are looked up with the view as their argument. The router is looked up with no
 * argument.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.confirmation.CloudBasketConfirmationPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudBasketConfirmationPresenterFactory : (BindingKodein, Pair<CloudBasketContract.CloudBasketConfirmationView, Fragment>) -> CloudBasketConfirmationPresenter {
    override fun invoke(factory: BindingKodein, view: Pair<CloudBasketContract.CloudBasketConfirmationView, Fragment>): CloudBasketConfirmationPresenter {
        // Two separate with(view.first) lookups are made, so the handler and resolver are resolved
        // independently for the same view. Whether they share state depends on how they are bound.
        return CloudBasketConfirmationPresenter(
                view = view.first,
                viewModel = factory.with<Fragment>(view.second).instance<CloudBasketContract.CloudBasketConfirmationViewModel>(),
                router = factory.instance<Architecture.Router>(),
                uiEventHandler = factory.with<Architecture.CustomView>(view.first).instance<Architecture.UiEventHandler>(),
                uiEventResolver = factory.with<Architecture.CustomView>(view.first).instance<Architecture.UiEventResolver>()
        )
    }
}
