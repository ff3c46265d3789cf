/*
 * Creates CloudTiersViewModel for the fragment it is given. It calls fragment.viewModelOf with the
 * class token, so the instance comes from that helper and not from any Kodein binding.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.talronor.clm.mobile.cloud.member.presentation.CloudTiersViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudTiersViewModelFactory: (BindingKodein, Fragment) -> CloudTiersViewModel {
    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment) =
        fragment.viewModelOf(CloudTiersViewModel::class.java)
}
