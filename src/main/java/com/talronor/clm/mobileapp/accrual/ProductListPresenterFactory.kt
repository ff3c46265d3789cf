/*
 * Builds a ProductListPresenter from a view paired with its hosting fragment. The router is
 * resolved directly. The view model is resolved through a factory keyed on the fragment, and the
 * UI event handler through a factory keyed on the view.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.ProductListPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object ProductListPresenterFactory: (BindingKodein, Pair<AccrualContract.ProductListView, Fragment>) -> ProductListPresenter {
    override fun invoke(
        bind: BindingKodein,
        dependency: Pair<AccrualContract.ProductListView, Fragment>
    ): ProductListPresenter {
        // The view acts both as the presenter's view and as the CustomView argument for the event
        // handler factory. The fragment only selects the view model.
        return ProductListPresenter(
                dependency.first,
                bind.instance<Architecture.Router>(),
                bind.with<Fragment>(dependency.second)
                        .instance<AccrualContract.ProductListViewModel>(),
                bind.with<Architecture.CustomView>(dependency.first)
                        .instance<Architecture.UiEventHandler>()
        )
    }
}
