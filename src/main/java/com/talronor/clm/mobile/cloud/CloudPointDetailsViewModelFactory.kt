/*
 * Provides the point-details view model through viewModelOf with no request data, ignoring both
 * the fragment's arguments and the Kodein binding context it is given.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.balance.presentation.CloudPointDetailsViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudPointDetailsViewModelFactory :
    (BindingKodein, Fragment) -> CloudPointDetailsViewModel {

    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment): CloudPointDetailsViewModel =
        fragment.viewModelOf(CloudPointDetailsViewModel::class.java)

}
