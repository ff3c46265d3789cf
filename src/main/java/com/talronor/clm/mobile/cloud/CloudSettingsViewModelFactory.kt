/*
 * Creates CloudSettingsViewModel for the fragment it is given. It calls fragment.viewModelOf with
 * the class token, so the instance comes from that helper and not from any Kodein binding.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.talronor.clm.mobile.cloud.settings.presentation.CloudSettingsViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudSettingsViewModelFactory: (BindingKodein, Fragment) -> CloudSettingsViewModel {
    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment) =
        fragment.viewModelOf(CloudSettingsViewModel::class.java)
}
