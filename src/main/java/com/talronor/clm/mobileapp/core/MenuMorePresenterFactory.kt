/*
 * Assembles a MenuMorePresenter from a view and fragment pair, resolving the view model with the
 * fragment as the factory argument and the custom view with the view.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.menu.MenuMorePresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object MenuMorePresenterFactory : (BindingKodein, Pair<MenuContract.MenuMoreView, Fragment>) -> MenuMorePresenter {
    override fun invoke(kodein: BindingKodein, dependency: Pair<MenuContract.MenuMoreView, Fragment>): MenuMorePresenter {
        val (menuMoreView, fragment) = dependency
        val model = kodein.with(fragment).instance<MenuContract.MoreMenuViewModel>()

        // The explicit with<Architecture.CustomView> makes Kodein look up the factory keyed by
        // that argument type rather than the view's own type; the last dependency is resolved by
        // type.
        return MenuMorePresenter(menuMoreView, model, kodein.with<Architecture.CustomView>(menuMoreView).instance(), kodein.instance())
    }
}
