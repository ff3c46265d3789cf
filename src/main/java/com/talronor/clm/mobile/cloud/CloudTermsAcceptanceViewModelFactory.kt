/*
 * Creates the CloudTermsAcceptanceViewModel for a fragment through viewModelOf, seeding it with
 * login details read from the fragment's arguments under BaseFragment.OBJECT_ID.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.login.CloudLoginContract
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudTermsAcceptanceViewModelFactory : (BindingKodein, Fragment) -> CloudTermsAcceptanceViewModel {
    /**
     * If the fragment has no arguments or nothing is stored under the key, the elvis operator
     * substitutes details built from two empty strings, so the view model always gets a non-null
     * value.
     */
    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment): CloudTermsAcceptanceViewModel = fragment.viewModelOf(CloudTermsAcceptanceViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as CloudLoginContract.CloudUserLoginDetails? ?: CloudLoginContract.CloudUserLoginDetails("", ""))
}
