/*
 * Creates the fragment's ChangePasswordViewModel and seeds it with PasswordExpiredData taken from
 * the fragment's arguments.
 */
package com.talronor.clm.mobileapp.member

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object ChangePasswordViewModelFactory : (BindingKodein, Fragment) -> ChangePasswordViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): ChangePasswordViewModel {
        // If the arguments bundle is null or has no OBJECT_ID string, the elvis branch passes
        // default PasswordExpiredData. Otherwise that string becomes the token.
        return fragment.arguments?.getString(BaseFragment.OBJECT_ID)?.let {
            fragment.viewModelOf(ChangePasswordViewModel::class.java, MemberContract.PasswordExpiredData(token = it))
        } ?: fragment.viewModelOf(ChangePasswordViewModel::class.java, MemberContract.PasswordExpiredData())
    }
}
