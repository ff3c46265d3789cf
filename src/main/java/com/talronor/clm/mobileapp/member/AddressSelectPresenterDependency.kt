/*
 * Kodein factory that builds an AddressSelectPresenter from a view and its fragment, passed
 * together as a Pair. The fragment is the argument for resolving the address-select view model and
 * the view is the argument for resolving a UI event handler. The router is a lookup without an
 * argument. The view, view model, router and event handler go to the presenter constructor in that
 * order.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.address.AddressSelectPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object AddressSelectPresenterDependency : (BindingKodein, Pair<AddressContract.AddressSelectView, Fragment>) -> AddressSelectPresenter {
    override fun invoke(receiver: BindingKodein, dependency: Pair<AddressContract.AddressSelectView, Fragment>): AddressSelectPresenter {
        val view = dependency.first
        val base = receiver as KodeinAwareBase
        // With binds the pair's fragment as the factory argument, so the view model binding must
        // be one that takes a Fragment.
        val viewModel = base.With(object : TypeReference<Fragment>() {}, dependency.second)
                .Instance(object : TypeReference<AddressContract.AddressSelectViewModel>() {}, null)
        val router = base.kodein.Instance(object : TypeReference<Architecture.Router>() {}, null)
        // The view is used twice: as the presenter's view and, typed as Architecture.CustomView,
        // as the event handler factory's argument.
        val uiEventHandler = base.With(object : TypeReference<Architecture.CustomView>() {}, dependency.first)
                .Instance(object : TypeReference<Architecture.UiEventHandler>() {}, null)
        return AddressSelectPresenter(view, viewModel, router, uiEventHandler)
    }
}
