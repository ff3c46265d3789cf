/*
 * Supplies the menu view to Kodein by taking the bound activity and searching its view hierarchy
 * for the view with id menu.
 */
package com.talronor.clm.mobileapp.core

import androidx.appcompat.app.AppCompatActivity
import com.talronor.clm.mobileapp.core.presentation.BaseActivity
import com.talronor.clm.mobileapp.core.presentation.menu.CLMMenuView
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Returns CLMMenuView from the current [BaseActivity].
 */
object CLMMenuViewBinding: (NoArgBindingKodein) -> CLMMenuView {
    override fun invoke(binding: NoArgBindingKodein): CLMMenuView {
        // The cast throws if the bound activity is not a BaseActivity.
        return (binding.instance<AppCompatActivity>() as BaseActivity).findViewById<CLMMenuView>(R.id.menu)
    }
}
