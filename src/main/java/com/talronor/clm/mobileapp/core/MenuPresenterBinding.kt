/*
 * Creates a MenuPresenter from a view passed in by the caller and a router resolved from Kodein,
 * so each lookup with a different view yields a presenter tied to that view.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.presentation.menu.MenuPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

/**
* Kodein factory binding creating [MenuPresenter] for the given [MenuContract.View].
 */
object MenuPresenterBinding : (BindingKodein, MenuContract.View) -> MenuPresenter {
    override fun invoke(binding: BindingKodein, view: MenuContract.View): MenuPresenter {
        return MenuPresenter(view, binding.instance<Architecture.Router>())
    }
}
