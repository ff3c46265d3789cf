/*
 * Kodein factory binding that builds the cloud terms acceptance presenter from a pair of the view
 * and its hosting fragment. The router and navigator come straight from the container. The view
 * model is resolved through a factory keyed by the fragment, and the UI event handler through one
 * keyed by the view.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptancePresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudTermsAcceptancePresenterFactory :
    (BindingKodein, Pair<CloudTermsAcceptanceContract.CloudTermsAcceptanceView, Fragment>) -> CloudTermsAcceptancePresenter {

    override fun invoke(
        bindingKodein: BindingKodein,
        dependency: Pair<CloudTermsAcceptanceContract.CloudTermsAcceptanceView, Fragment>
    ): CloudTermsAcceptancePresenter {
        // Passing the view as Architecture.CustomView selects the handler factory bound for that
        // argument type, not for the terms view type.
        return CloudTermsAcceptancePresenter(
            view = dependency.first,
            router = bindingKodein.instance(),
            viewModel = bindingKodein.with(dependency.second).instance(),
            navigator = bindingKodein.instance(),
            uiEventHandler = bindingKodein.with<Architecture.CustomView>(dependency.first).instance()
        )
    }
}
