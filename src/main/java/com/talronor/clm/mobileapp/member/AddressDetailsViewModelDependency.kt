/*
 * Kodein factory that builds an AddressDetailsViewModel for the fragment it is given. It reads the
 * address from the fragment arguments under BaseFragment.OBJECT_ID and passes it, with the
 * fragment and the view model class, to viewModelOf.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.presentation.address.AddressDetailsViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object AddressDetailsViewModelDependency : (BindingKodein, Fragment) -> AddressDetailsViewModel {
    /**
     * The cast is a safe cast, so a missing arguments bundle or a value of another type also
     * yields the default AddressInfo.
     */
    override fun invoke(receiver: BindingKodein, fragment: Fragment): AddressDetailsViewModel {
        // Falls back to a default AddressInfo when the fragment carries none
        val ARGUMENT_ADDRESS = (fragment.arguments?.get(BaseFragment.OBJECT_ID) as? AddressContract.AddressInfo) ?: AddressContract.AddressInfo()
        return viewModelOf(fragment, AddressDetailsViewModel::class.java, ARGUMENT_ADDRESS)
    }
}
