/*
 * Builds a CloudBasketCheckoutPresenter from a pair of checkout view and fragment. The navigator
 * and router need no arguments, but the view model and the event handler come from factory
 * bindings that each take one half of the pair.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketCheckoutPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein
import kotlin.Pair

internal object BasketCheckoutPresenterFactory :
        (BindingKodein, Pair<@ParameterName(name = "key")BasketContract.BasketCheckoutView, @ParameterName(name = "dependency")Fragment>)
        -> CloudBasketCheckoutPresenter {
    override fun invoke(factory: BindingKodein, checkoutViewAndFragment: Pair<BasketContract.BasketCheckoutView, Fragment>)
            : CloudBasketCheckoutPresenter {
        val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen> = factory.kodein.Instance(NavigatorToken())
        // Kodein finds bindings by type and tag. The lookup here is by Architecture.Router with no
        // tag, the same key LoginRouterToken carries.
        val router: Architecture.Router = factory.kodein.Instance(BasketRouterToken())

        // The fragment is the argument to the BasketCheckoutViewModel factory, so that binding
        // must be a factory keyed by FragmentToken's type.
        val model: BasketContract.BasketCheckoutViewModel = factory.With(FragmentToken(), checkoutViewAndFragment.second)
                .Instance(BasketCheckoutViewModelToken())
        // The checkout view is passed twice: once as the CustomView argument for the
        // UiEventHandler factory, and again to the presenter as its view.
        val eventHandler = factory.With(CustomViewToken(), checkoutViewAndFragment.first).Instance(UiEventHandlerToken())

        return CloudBasketCheckoutPresenter(navigator, checkoutViewAndFragment.first, router, model, eventHandler)
    }
}
