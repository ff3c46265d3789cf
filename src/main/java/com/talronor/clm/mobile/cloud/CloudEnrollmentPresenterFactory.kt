/*
 * Kodein factory binding that builds the cloud enrollment presenter from a pair of the view and
 * its hosting fragment. The biometric, router and navigator dependencies come straight from the
 * container. The view model and UI event handler come from further factory bindings, keyed by the
 * fragment and the view respectively.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.enrollment.CloudEnrollmentContract
import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudEnrollmentPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudEnrollmentPresenterFactory :
    (BindingKodein, Pair<CloudEnrollmentContract.CloudEnrollmentView, Fragment>) -> CloudEnrollmentPresenter {

    override fun invoke(
        bindingKodein: BindingKodein,
        dependency: Pair<CloudEnrollmentContract.CloudEnrollmentView, Fragment>
    ): CloudEnrollmentPresenter {
        // The explicit CustomView type argument makes Kodein look up a handler factory whose
        // argument type is Architecture.CustomView, not the concrete view type.
        return CloudEnrollmentPresenter(
            biometric = bindingKodein.instance(),
            router = bindingKodein.instance(),
            view = dependency.first,
            navigator = bindingKodein.instance(),
            viewModel = bindingKodein.with(dependency.second).instance(),
            uiEventHandler = bindingKodein.with<Architecture.CustomView>(dependency.first).instance()
        )
    }
}
