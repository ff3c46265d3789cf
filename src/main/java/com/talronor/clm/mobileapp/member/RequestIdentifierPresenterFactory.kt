/*
 * Builds a RequestIdentifierPresenter from a view paired with its fragment. The fragment scopes
 * the view model lookup, and the view scopes the UI event handler lookup.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.requestIdentifier.RequestIdentifierPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object RequestIdentifierPresenterFactory : (BindingKodein, Pair<MemberContract.RequestIdentifierView, Fragment>) -> RequestIdentifierPresenter {
    override fun invoke(kodein: BindingKodein, pair: Pair<MemberContract.RequestIdentifierView, Fragment>): RequestIdentifierPresenter {
        // Arguments are positional in the presenter constructor's order, with the view first. The
        // view model is resolved with the fragment as its argument. The event handler takes the
        // view typed as Architecture.CustomView. Only the router is an unscoped lookup.
        return RequestIdentifierPresenter(
                pair.first,
                kodein.with(pair.second).instance<MemberContract.RequestIdentifierViewModel>(),
                kodein.with<Architecture.CustomView>(pair.first).instance<Architecture.UiEventHandler>(),
                kodein.instance<Architecture.Router>()
        )
    }
}
