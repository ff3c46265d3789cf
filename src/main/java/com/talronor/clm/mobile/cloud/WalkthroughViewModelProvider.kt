/*
 * Supplies the cloud walkthrough view model for a Kodein binding that takes a fragment, obtaining
 * it through the fragment's viewModelOf extension.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object WalkthroughViewModelProvider : (BindingKodein, Fragment) -> CloudWalkthroughViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudWalkthroughViewModel =
        fragment.viewModelOf(CloudWalkthroughViewModel::class.java)
}
