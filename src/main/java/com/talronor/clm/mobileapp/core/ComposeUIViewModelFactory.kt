/*
 * Kodein factory that returns the ComposeUIViewModel for the given fragment through the
 * viewModelOf helper; the Kodein argument is not used.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.examplecomposeui.ComposeUIViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object ComposeUIViewModelFactory : (BindingKodein, Fragment) -> ComposeUIViewModel {
    override fun invoke(k: BindingKodein, fragment: Fragment): ComposeUIViewModel {
        return fragment.viewModelOf(ComposeUIViewModel::class.java)
    }
}
