/*
 * Assembles an AddInvoicePresenter from a view-and-fragment pair plus four Kodein lookups; the
 * arguments follow the presenter's constructor order, so reordering them changes which dependency
 * lands in which parameter.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.invoice.AddInvoicePresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object AddInvoicePresenterProvider : (BindingKodein, Pair<AccrualContract.AddInvoiceView, Fragment>) -> AddInvoicePresenter {

    /**
     * The fragment goes to the view model factory and the view goes to the event handler factory
     * through With, so each is built for this particular fragment or view; router, media presenter
     * and navigator come from lookups that take no argument.
     */
    override fun invoke(bindingKodein: BindingKodein, dependency: Pair<AccrualContract.AddInvoiceView, Fragment>): AddInvoicePresenter =
            AddInvoicePresenter(
                dependency.first,
                bindingKodein.kodein.Instance(type = AddInvoicePresenterRouterType()),
                bindingKodein.With(AddInvoicePresenterFragmentType(), dependency.second).Instance(type = AddInvoiceViewModelType()),
                bindingKodein.With(AddInvoicePresenterViewType(), dependency.first).Instance(type = AddInvoiceUiEventHandlerType()),
                bindingKodein.kodein.Instance(type = MediaPresenterType()),
                bindingKodein.kodein.Instance(type = NavigatorType())
            )

}
