/*
 * A Kodein factory that returns the CloudCouponViewModel for a fragment.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudCouponViewModelFactory : (BindingKodein, Fragment) -> CloudCouponViewModel {
    override fun invoke(factory: BindingKodein, fragment: Fragment): CloudCouponViewModel {

        // The activity, not the fragment, is the receiver of viewModelOf. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        return fragment.requireActivity().viewModelOf(CloudCouponViewModel::class.java)
    }
}
