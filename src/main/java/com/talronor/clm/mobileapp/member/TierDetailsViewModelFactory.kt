/*
 * Obtains the tier details view model scoped to the given fragment and passes it the object id
 * found in the fragment's arguments.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.member.presentation.tiers.details.TierDetailsViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object TierDetailsViewModelFactory : (BindingKodein, Fragment) -> TierDetailsViewModel
{
    // If the fragment has no arguments, or no OBJECT_ID entry, the id falls back to an empty
    // string instead of null.
    override fun invoke(factory: BindingKodein, fragment: Fragment): TierDetailsViewModel = viewModelOf(fragment, TierDetailsViewModel::class.java, fragment.arguments?.getString(BaseFragment.OBJECT_ID).orEmpty())
}
