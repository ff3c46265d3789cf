/*
 * Returns the presenter already held by the current activity's menu view rather than constructing
 * one, so callers share that view's presenter instance.
 */
package com.talronor.clm.mobileapp.core

import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.talronor.clm.mobileapp.core.presentation.menu.CLMMenuView
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Returns the [MenuContract.Presenter] of the [CLMMenuView] found in the current [BaseActivity].
 */
object MenuPresenterFromActivityBinding : (NoArgBindingKodein) -> MenuContract.Presenter {
    override fun invoke(binding: NoArgBindingKodein): MenuContract.Presenter {
        // Fails with a cast exception unless the bound activity is a BaseActivity.
        val view = (binding.instance<AppCompatActivity>() as BaseActivity).findViewById<CLMMenuView>(R.id.menu)
        return view.presenter
    }
}
