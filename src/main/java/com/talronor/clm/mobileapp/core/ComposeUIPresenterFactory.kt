/*
 * Builds a ComposeUIPresenter from a view and fragment pair, taking the view straight from the
 * pair and pulling the view model, router and UI event handler from Kodein.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUIContract
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUIPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object ComposeUIPresenterFactory: (BindingKodein, Pair<ComposeUIContract.ComposeUIView, Fragment>) -> ComposeUIPresenter {
    override fun invoke(k: BindingKodein, data: Pair<ComposeUIContract.ComposeUIView, Fragment>): ComposeUIPresenter {
        // The view model is resolved with the fragment as Kodein argument and the event handler
        // with the view typed as Architecture.CustomView, so each binding is looked up by a
        // different part of the pair.
        return ComposeUIPresenter(
            view = data.first,
            viewModel = k.with(data.second).instance(),
            router = k.instance(),
            uiEventHandler = k.with<Architecture.CustomView>(data.first).instance()
        )
    }
}
