/*
 * Builds a CloudAddressDetailsViewModel for a fragment when Kodein calls this binding, using the
 * address stored in the fragment's arguments under BaseFragment.OBJECT_ID as the view model's
 * starting data.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.presentation.CloudAddressDetailsViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.AddressContract
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object AddressDetailsViewModelFactory : (BindingKodein, Fragment) -> CloudAddressDetailsViewModel {
    override fun invoke(factory: BindingKodein, fragment: Fragment): CloudAddressDetailsViewModel {
        // If the arguments are null, the key is missing, or the value is not an AddressInfo, the
        // safe cast gives null and an empty AddressInfo() is used instead, so viewModelOf never
        // receives null.
        val details = fragment.arguments?.get(BaseFragment.OBJECT_ID) as? AddressContract.AddressInfo
                ?: AddressContract.AddressInfo()

        return fragment.viewModelOf(CloudAddressDetailsViewModel::class.java, details)
    }

}
