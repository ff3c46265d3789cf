/*
 * Builds a BasketConfirmationPresenter as a Kodein factory from the confirmation view and its
 * Fragment. It pulls the view model, router and UI event handler from the container and passes all
 * four to the presenter constructor. The Fragment keys the view model lookup and the view keys the
 * handler lookup, so each presenter gets collaborators made for its own screen rather than shared
 * ones.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketConfirmationPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein
import kotlin.Pair

object BasketConfirmationPresenterFactory : (BindingKodein, Pair<BasketContract.BasketConfirmationView, Fragment>) -> BasketConfirmationPresenter {
    override fun invoke(
            builder: BindingKodein,
            dependency: Pair<BasketContract.BasketConfirmationView, Fragment>
    ): BasketConfirmationPresenter {
        val view = dependency.first
        val bindingKodein: KodeinAwareBase = builder
        // The Fragment is passed as the argument of the view model's factory binding, and null
        // selects the untagged binding.
        val viewModel: BasketContract.BasketConfirmationViewModel = bindingKodein.With(object : TypeReference<Fragment>() {}, dependency.second).Instance(object : TypeReference<BasketContract.BasketConfirmationViewModel>() {}, null)
        val router: Architecture.Router = bindingKodein.kodein.Instance(object : TypeReference<Architecture.Router>() {}, null)
        val uiEventHandler: Architecture.UiEventHandler = bindingKodein.With(object : TypeReference<Architecture.CustomView>() {}, dependency.first).Instance(object : TypeReference<Architecture.UiEventHandler>() {}, null)
        return BasketConfirmationPresenter(view, viewModel, router, uiEventHandler)
    }
}
