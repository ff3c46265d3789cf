/*
 * Assembles a CloudLoginPresenter from a login view paired with its fragment. Each collaborator is
 * resolved from Kodein and then passed to the presenter constructor in its parameter order.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.login.CloudLoginPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.login.LoginContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudLoginPresenterFactory : (BindingKodein, Pair<LoginContract.LoginView, Fragment>) -> CloudLoginPresenter {
    override fun invoke(binding: BindingKodein, dependency: Pair<LoginContract.LoginView, Fragment>): CloudLoginPresenter {

        val viewContract = dependency.first

        // The view model is resolved with the fragment as context. The router, navigator, phone
        // provider and callback handler below come from the root container with no context.
        val viewModel = binding.with(dependency.second).instance<LoginContract.LoginViewModel>()
        val router = binding.kodein.instance<Architecture.Router>()
        // The UI event handler is resolved with the view as its context, typed explicitly as
        // CustomView, so the matching binding must be keyed on that type.
        val uiEventHandler = binding.with<Architecture.CustomView>(dependency.first).instance<Architecture.UiEventHandler>()
        val navigator = binding.kodein.instance<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()

        val callPhoneProvider = binding.kodein.instance<Architecture.CallPhoneProvider>()
        val clmCallbackHandler = binding.kodein.instance<Architecture.CLMCallbacksHandler>()

        return CloudLoginPresenter(viewContract, viewModel, router, uiEventHandler, navigator, callPhoneProvider, clmCallbackHandler)
    }

}
