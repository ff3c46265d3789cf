/*
 * Kodein factory that builds a MyAccountPresenter from a view and its fragment, passed together as
 * a Pair. The fragment is the argument for resolving the account view model and the view is the
 * argument for resolving a UI event handler. The navigator, router and media presenter are lookups
 * without arguments. All six values go to the presenter constructor in the order they are
 * resolved.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.media.MediaContract
import com.talronor.clm.mobileapp.member.presentation.myaccount.MyAccountPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object MyAccountPresenterDependency : (BindingKodein, Pair<MemberContract.MyAccountView, Fragment>) -> MyAccountPresenter {
    override fun invoke(receiver: BindingKodein, dependency: Pair<MemberContract.MyAccountView, Fragment>): MyAccountPresenter {
        val view = dependency.first
        val base = receiver as KodeinAwareBase
        val viewModel = base.With(object : TypeReference<Fragment>() {}, dependency.second)
                .Instance(object : TypeReference<MemberContract.MyAccountViewModel>() {}, null)
        // The TypeReference keeps the full generic type, Navigator of NavigationScreen, so only a
        // binding with that type parameter matches.
        val navigator = base.kodein.Instance(object : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>() {}, null)
        val router = base.kodein.Instance(object : TypeReference<Architecture.Router>() {}, null)
        // The view is used twice: as the presenter's view and, typed as Architecture.CustomView,
        // as the event handler factory's argument.
        val uiEventHandler = base.With(object : TypeReference<Architecture.CustomView>() {}, dependency.first)
                .Instance(object : TypeReference<Architecture.UiEventHandler>() {}, null)
        val mediaPresenter = base.kodein.Instance(object : TypeReference<MediaContract.MediaPresenter>() {}, null)
        return MyAccountPresenter(view, viewModel, navigator, router, uiEventHandler, mediaPresenter)
    }
}
