/*
 * Builds a CreatePaymentPresenter as a Kodein factory from the payment view and its Fragment. It
 * resolves the router from the container, the view model with the Fragment as argument and the UI
 * event handler with the view as argument, then passes them to the presenter.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.createpayment.CreatePaymentPresenter
import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein
import kotlin.Pair

object CreatePaymentPresenterFactory : ((BindingKodein, Pair<PaymentContract.CreatePaymentView, Fragment>) -> CreatePaymentPresenter) {
    override fun invoke(
            builder: BindingKodein,
            dependency: Pair<PaymentContract.CreatePaymentView, Fragment>
    ): CreatePaymentPresenter {
        val view = dependency.first
        val bindingKodein: KodeinAwareBase = builder
        // Resolved without an argument, so it is not keyed to this screen.
        val router: Architecture.Router = bindingKodein.kodein.Instance(object : TypeReference<Architecture.Router>() {}, null)
        val viewModel: PaymentContract.CreatePaymentViewModel = bindingKodein.With(object : TypeReference<Fragment>() {}, dependency.second).Instance(object : TypeReference<PaymentContract.CreatePaymentViewModel>() {}, null)
        val uiEventHandler: Architecture.UiEventHandler = bindingKodein.With(object : TypeReference<Architecture.CustomView>() {}, dependency.first).Instance(object : TypeReference<Architecture.UiEventHandler>() {}, null)
        // Unlike the basket presenters, this constructor takes the router before the view model,
        // so keep this argument order if the signature changes.
        return CreatePaymentPresenter(view, router, viewModel, uiEventHandler)
    }
}
