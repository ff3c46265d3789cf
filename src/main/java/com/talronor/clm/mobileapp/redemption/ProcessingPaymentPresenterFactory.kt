/*
 * Builds a ProcessingPaymentPresenter from a status dialog view and its fragment. The view is
 * passed straight in and also keys the event handler and resolver lookups. The fragment keys the
 * view model lookup. The router and callbacks handler come from plain bindings.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.talronor.clm.mobileapp.redemption.processingpayment.ProcessingPaymentPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object ProcessingPaymentPresenterFactory :
  (BindingKodein, Pair<StatusDialogContract.StatusDialogView, Fragment>) -> ProcessingPaymentPresenter {
  override fun invoke(factory: BindingKodein,
                      what: Pair<StatusDialogContract.StatusDialogView, Fragment>)
    : ProcessingPaymentPresenter = ProcessingPaymentPresenter(
    what.first,
    factory.instance<Architecture.Router>(),
    factory.with(what.second).instance<PaymentContract.ProcessingPaymentViewModel>(),
    factory.with<Architecture.CustomView>(what.first).instance<Architecture.UiEventHandler>(),
    factory.instance<Architecture.CLMCallbacksHandler>(),
    factory.with<Architecture.CustomView>(what.first).instance<Architecture.UiEventResolver>()
  )
}
