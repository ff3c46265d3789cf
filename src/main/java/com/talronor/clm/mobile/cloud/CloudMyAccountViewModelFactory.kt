/*
 * Gets the fragment's CloudMyAccountViewModel through viewModelOf and calls updateCustomer before
 * returning it.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudMyAccountViewModelFactory {

    operator fun invoke(preBinding: BindingKodein, fragment: Fragment): CloudMyAccountViewModel {
        val myAccountViewModel = fragment.viewModelOf(CloudMyAccountViewModel::class.java)
        // This runs on every resolution, so each lookup through this factory asks for a customer
        // update, even when viewModelOf hands back an existing instance.
        myAccountViewModel.updateCustomer()
        return myAccountViewModel
    }
}
