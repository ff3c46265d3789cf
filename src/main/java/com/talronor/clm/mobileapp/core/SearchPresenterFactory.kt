/*
 * Kodein factory that turns a triple of view, hosting Fragment and tag string into a
 * SearchPresenter, resolving the view model, router, route handler and UI event handler from the
 * container.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.search.SearchPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlin.Triple

internal object SearchPresenterFactory : (BindingKodein, Triple<SearchContract.SearchView, Fragment, String>) -> SearchPresenter {

    override fun invoke(kodein: BindingKodein, arg: Triple<SearchContract.SearchView, Fragment, String>): SearchPresenter {

        val searchView = arg.first

        // The Fragment is passed as the factory argument of the SearchViewModel binding, so the
        // view model is obtained for this particular Fragment.
        val viewModel = kodein.with(arg.second).instance<SearchContract.SearchViewModel>()

        val router = kodein.instance<Architecture.Router>()

        // The third element is used as the binding tag of the route handler
        val routeHandler = kodein.instance<SearchContract.SearchComponentRouteHandler>(arg.third)

        // The view is passed again, typed as Architecture.CustomView, because the UiEventHandler
        // binding is a factory keyed on that argument type; typing it as SearchView would look up
        // a different binding.
        val uiEventHandler = kodein.with<Architecture.CustomView>(arg.first).instance<Architecture.UiEventHandler>()

        return SearchPresenter(searchView, viewModel, router, routeHandler, uiEventHandler)
    }
}
