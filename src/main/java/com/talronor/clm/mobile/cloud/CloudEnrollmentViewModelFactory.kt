/*
 * Kodein factory binding that gets the fragment-scoped cloud enrollment view model, passing the
 * object id read from the fragment's arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.enrollment.presentation.CloudEnrollmentViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudEnrollmentViewModelFactory :
    (BindingKodein, Fragment) -> CloudEnrollmentViewModel {

    override fun invoke(
        bindingKodein: BindingKodein,
        dependency: Fragment
    ): CloudEnrollmentViewModel {
        // If the fragment has no arguments or no OBJECT_ID entry, an empty string is passed
        // instead of null.
        return dependency.viewModelOf(CloudEnrollmentViewModel::class.java, dependency.arguments?.getString(BaseFragment.OBJECT_ID).orEmpty())
    }
}
