/*
 * Kodein factory binding that assembles a DashboardPresenter from a view and its Fragment. The
 * view is passed straight through, and the model, router and event handler are resolved from the
 * container.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object DashboardPresenterBinding : (BindingKodein, Pair<DashboardContract.DashboardView, Fragment>) -> DashboardPresenter {

    override fun invoke(binding: BindingKodein, dependency: Pair<DashboardContract.DashboardView, Fragment>): DashboardPresenter {
        val view: DashboardContract.DashboardView = dependency.first

        // The model comes from a factory that takes the Fragment as its argument, and the event
        // handler comes from one that takes the view.
        val model: DashboardContract.DashboardViewModel = binding.with(dependency.second).instance()
        val router: Architecture.Router = binding.instance()
        val uiEventHandler: Architecture.UiEventHandler = binding.with(dependency.first).instance()

        return DashboardPresenter(view, model, router, uiEventHandler)
    }
}
