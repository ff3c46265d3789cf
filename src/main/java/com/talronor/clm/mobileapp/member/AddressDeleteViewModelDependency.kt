/*
 * Creates the address-delete view model for a fragment, passing along the address id read from the
 * fragment's arguments.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.presentation.address.AddressDeleteViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object AddressDeleteViewModelDependency : (BindingKodein, Fragment) -> AddressDeleteViewModel {
    override fun invoke(factory: BindingKodein, fragment: Fragment) : AddressDeleteViewModel {
        // Falls back to -1L when arguments are null, the key is absent, or the stored value is not
        // a Long.
        val addressId = fragment.arguments?.get(BaseFragment.OBJECT_ID) as? Long ?: -1L
        return viewModelOf(fragment, AddressDeleteViewModel::class.java, addressId)
    }
}
