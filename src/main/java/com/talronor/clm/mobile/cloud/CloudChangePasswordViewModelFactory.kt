/*
 * Creates the change-password view model for a fragment and seeds it with the serializable value
 * stored in the fragment's arguments under OBJECT_ID. If no such value exists, it passes a default
 * PasswordExpiredData instead, so the view model always receives a non-null seed.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.presentation.CloudChangePasswordViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudChangePasswordViewModelFactory : (BindingKodein, Fragment) -> CloudChangePasswordViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudChangePasswordViewModel {
        // The ?. call yields null in two cases: when the fragment has no arguments bundle, and
        // when the bundle has no OBJECT_ID entry.
        val argument = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID)
        return if (argument != null) {
            fragment.viewModelOf(CloudChangePasswordViewModel::class.java, argument)
        } else {
            fragment.viewModelOf(CloudChangePasswordViewModel::class.java, MemberContract.PasswordExpiredData())
        }
    }
}
