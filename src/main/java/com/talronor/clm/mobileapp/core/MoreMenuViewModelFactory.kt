/*
 * Provides MoreMenuViewModel for a fragment by asking the hosting activity, not the fragment,
 * through viewModelOf.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.menu.MoreMenuViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object MoreMenuViewModelFactory : (BindingKodein, Fragment) -> MoreMenuViewModel {
    /**
     * requireActivity throws if the fragment is not attached, so resolve this only while attached.
     */
    override fun invoke(kodein: BindingKodein, fragment: Fragment): MoreMenuViewModel =
            fragment.requireActivity().viewModelOf(MoreMenuViewModel::class.java)
}
