/*
 * Builds an AddProductPresenter from a view paired with its hosting fragment. The router comes
 * straight from the container. The view model and the UI event handler come from factory bindings,
 * keyed on the fragment and on the view.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.AddProductPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object AddProductPresenterFactory: (BindingKodein, Pair<AccrualContract.AddProductView, Fragment>) -> AddProductPresenter {
    override fun invoke(
        bind: BindingKodein,
        dependency: Pair<AccrualContract.AddProductView, Fragment>
    ): AddProductPresenter {
        // The pair's first element is used twice: as the presenter's view and as the CustomView
        // argument for the event handler factory. The fragment serves only to look up the view
        // model.
        return AddProductPresenter(
                dependency.first,
                bind.instance<Architecture.Router>(),
                bind.with<Fragment>(dependency.second)
                        .instance<AccrualContract.AddProductViewModel>(),
                bind.with<Architecture.CustomView>(dependency.first)
                        .instance<Architecture.UiEventHandler>()
        )
    }
}
