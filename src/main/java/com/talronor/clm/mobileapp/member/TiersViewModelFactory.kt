/*
 * Returns the tiers view model tied to the given fragment. Unlike the tier details factory, it
 * passes no object id.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.presentation.tiers.TiersViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object TiersViewModelFactory : (BindingKodein, Fragment) -> TiersViewModel
{
    override fun invoke(factory: BindingKodein, fragment: Fragment): TiersViewModel = viewModelOf(fragment, TiersViewModel::class.java)
}
