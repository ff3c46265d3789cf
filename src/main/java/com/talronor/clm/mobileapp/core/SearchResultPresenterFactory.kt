/*
 * Kodein factory that builds a SearchResultPresenter from a triple of result view, hosting
 * Fragment and tag string, resolving the presenter's other four collaborators from the container.
 * It parallels the search presenter factory, differing only in view and view-model types.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.search.SearchResultPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlin.Triple

internal object SearchResultPresenterFactory : (BindingKodein, Triple<SearchContract.SearchResultView, Fragment, String>) -> SearchResultPresenter {

    override fun invoke(kodein: BindingKodein, arg: Triple<SearchContract.SearchResultView, Fragment, String>): SearchResultPresenter {

        val searchResultView = arg.first

        // The Fragment serves as the factory argument of the SearchResultViewModel binding, so the
        // view model is obtained for this Fragment.
        val viewModel = kodein.with(arg.second).instance<SearchContract.SearchResultViewModel>()

        val router = kodein.instance<Architecture.Router>()

        // The third element is used as the binding tag of the route handler
        val routeHandler = kodein.instance<SearchContract.SearchComponentRouteHandler>(arg.third)

        // The explicit CustomView type argument picks the UiEventHandler factory keyed on
        // Architecture.CustomView; without it the argument type would be SearchResultView and a
        // different binding would be sought.
        val uiEventHandler = kodein.with<Architecture.CustomView>(arg.first).instance<Architecture.UiEventHandler>()

        return SearchResultPresenter(searchResultView, viewModel, router, routeHandler, uiEventHandler)
    }
}
