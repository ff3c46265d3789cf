/*
 * Builds a CloudChangePasswordPresenter for Kodein from a pair holding the change-password view
 * and its host Fragment. The view goes straight into the presenter. The Fragment is the argument
 * for the view model lookup, and the view, cast to CustomView, is the argument for the UI event
 * handler lookup. The router, phone provider, callbacks handler and navigator are resolved from
 * the container without an argument.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.presentation.CloudChangePasswordPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudChangePasswordPresenterFactory : ((BindingKodein, Pair<MemberContract.ChangePasswordView, Fragment>) -> CloudChangePasswordPresenter) {

    override fun invoke(kodein: BindingKodein, context: Pair<MemberContract.ChangePasswordView, Fragment>): CloudChangePasswordPresenter {
        // The view must also implement Architecture.CustomView, because the UI event handler
        // lookup casts it to that type and any other view throws ClassCastException.
        val view = context.first

        val router: Architecture.Router = kodein.instance()
        // Passing the Fragment means the view model comes from whatever binding accepts a Fragment
        // argument.
        val viewModel: MemberContract.ChangePasswordViewModel = kodein.with(context.second).instance()
        // The UI event handler is bound per CustomView, so the view is looked up under that type
        val uiEventHandler: Architecture.UiEventHandler = kodein.with(view as Architecture.CustomView).instance()
        val callPhoneProvider: Architecture.CallPhoneProvider = kodein.instance()
        val clmCallbacksHandler: Architecture.CLMCallbacksHandler = kodein.instance()
        val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen> = kodein.instance()

        return CloudChangePasswordPresenter(
            view,
            router,
            viewModel,
            uiEventHandler,
            callPhoneProvider,
            clmCallbacksHandler,
            navigator
        )
    }
}
