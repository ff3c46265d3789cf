/*
 * Creates the CloudWishlistViewModel for a fragment through viewModelOf, passing a boolean flag
 * taken from the fragment's arguments under BaseFragment.OBJECT_ID.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.wishlist.CloudWishlistViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudWishlistViewModelFactory : (BindingKodein, Fragment) -> CloudWishlistViewModel {
    /**
     * Bundle.getBoolean returns false for a missing key, and the elvis operator covers null
     * arguments, so both cases pass false.
     */
    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment): CloudWishlistViewModel = fragment.viewModelOf(CloudWishlistViewModel::class.java, fragment.arguments?.getBoolean(BaseFragment.OBJECT_ID) ?: false)
}
