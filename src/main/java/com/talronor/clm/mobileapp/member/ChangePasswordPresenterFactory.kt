/*
 * Builds a ChangePasswordPresenter from Kodein, given a view paired with its hosting fragment. The
 * first element of the pair is both the presenter's view and the context for the UI event handler.
 * The second element scopes the view model lookup.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object ChangePasswordPresenterFactory : (BindingKodein, Pair<MemberContract.ChangePasswordView, Fragment>) -> ChangePasswordPresenter {
    override fun invoke(kodein: BindingKodein, pair: Pair<MemberContract.ChangePasswordView, Fragment>): ChangePasswordPresenter {
        // Arguments are positional and must follow the presenter constructor's order. The view
        // model is resolved with the fragment as its argument. The UI event handler is resolved
        // with the view, typed as Architecture.CustomView. The router, phone provider and
        // callbacks handler are plain lookups with no argument.
        return ChangePasswordPresenter(
                pair.first,
                kodein.instance<Architecture.Router>(),
                kodein.with(pair.second).instance<MemberContract.ChangePasswordViewModel>(),
                kodein.with<Architecture.CustomView>(pair.first).instance<Architecture.UiEventHandler>(),
                kodein.instance<Architecture.CallPhoneProvider>(),
                kodein.instance<Architecture.CLMCallbacksHandler>()
        )
    }
}
