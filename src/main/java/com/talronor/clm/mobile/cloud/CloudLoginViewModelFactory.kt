/*
 * Creates the CloudLoginViewModel for a fragment, passing it a flag read from the fragment's
 * arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.login.CloudLoginViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudLoginViewModelFactory : (BindingKodein, Fragment) -> CloudLoginViewModel {
    override fun invoke(binding: BindingKodein, fragment: Fragment): CloudLoginViewModel {
        // Falls back to true only when the fragment has no arguments bundle; a bundle lacking the
        // OBJECT_ID key gives false from getBoolean.
        val loginViaPhone = fragment.arguments?.getBoolean(BaseFragment.OBJECT_ID)?: true
        return viewModelOf(fragment, CloudLoginViewModel::class.java, loginViaPhone)
    }

}
