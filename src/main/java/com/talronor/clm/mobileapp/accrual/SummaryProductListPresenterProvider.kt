/*
 * Builds a SummaryProductListPresenter from a pair made of its custom view and that view's host
 * fragment. The view is passed straight in and the router comes from the container. The view model
 * and the UI event handler come from factory bindings keyed on the fragment and on the view.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.SummaryProductListPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import kotlin.Pair

internal object SummaryProductListPresenterProvider : 
        (BindingKodein, Pair<AccrualContract.SummaryProductListView, Fragment>) -> SummaryProductListPresenter {

    override fun invoke(factory: BindingKodein,
                        dependency: Pair<AccrualContract.SummaryProductListView, Fragment>): SummaryProductListPresenter =
            with(factory) {
                // Inside with(factory), instance() resolves against this binding's Kodein. The
                // explicit CustomView type argument selects the binding keyed on that interface
                // rather than on SummaryProductListView.
                SummaryProductListPresenter(
                        view = dependency.first,
                        router = instance(),
                        // view model is bound per fragment, event handler per custom view
                        viewModel = with(dependency.second).instance(),
                        uiEventHandler = with<Architecture.CustomView>(dependency.first).instance())
            }
}
