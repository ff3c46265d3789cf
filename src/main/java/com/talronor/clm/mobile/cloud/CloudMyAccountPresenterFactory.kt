/*
 * Builds a CloudMyAccountPresenter for a view and the fragment that hosts it. The view goes to the
 * presenter as is, and the other seven collaborators come from the container. The view model is
 * resolved with the fragment as the factory argument. The UI event handler is resolved with the
 * same view, passed as a CustomView argument. The navigator, router, media presenter, phone-call
 * provider and callbacks handler are plain instance lookups.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountPresenter
import com.talronor.clm.mobileapp.communication.presentation.contact.ContactContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.media.MediaContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudMyAccountPresenterFactory {

    operator fun invoke(
        preBinding: BindingKodein,
        dependency: Pair<CloudMemberContract.CloudMyAccountView, Fragment>
    ): CloudMyAccountPresenter {
        val cloudMyAccountView = dependency.first
        // The view model and the UI event handler are factory bindings keyed by the fragment and the view
        val cloudMyAccountViewModel = preBinding.with<Fragment>(dependency.second)
            .instance<CloudMemberContract.CloudMyAccountViewModel>()
        // Resolved under the NavigationScreen-typed key, which NavigatorBinding serves by casting
        // the container's CloudScreen navigator.
        val navigator = preBinding.instance<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
        val router = preBinding.instance<Architecture.Router>()
        // The view itself is the factory argument here, so the handler is resolved for this
        // particular view.
        val uiEventHandler = preBinding.with<Architecture.CustomView>(dependency.first)
            .instance<Architecture.UiEventHandler>()
        val mediaPresenter = preBinding.instance<MediaContract.MediaPresenter>()
        val callPhoneProvider = preBinding.instance<ContactContract.CallPhoneProvider>()
        val clmCallbacksHandler = preBinding.instance<Architecture.CLMCallbacksHandler>()
        return CloudMyAccountPresenter(
            cloudMyAccountView,
            cloudMyAccountViewModel,
            navigator,
            router,
            uiEventHandler,
            mediaPresenter,
            callPhoneProvider,
            clmCallbacksHandler
        )
    }
}
