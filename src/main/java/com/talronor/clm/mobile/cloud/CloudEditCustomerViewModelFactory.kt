/*
 * Gets the fragment's CloudEditCustomerViewModel through viewModelOf and picks the key from the
 * fragment's OBJECT_ID argument.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.talronor.clm.mobile.cloud.member.presentation.CloudEditCustomerViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudEditCustomerViewModelFactory {

    operator fun invoke(preBinding: BindingKodein, fragment: Fragment): CloudEditCustomerViewModel {
        // The view model key comes from the route details, or from the plain string id argument
        val objectId = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID)
        // Both route types are handled the same way: the text form of their routeDetails goes to
        // viewModelOf as the key.
        if (objectId is MemberContract.MyAccountRoute) {
            return fragment.viewModelOf(CloudEditCustomerViewModel::class.java, objectId.routeDetails.toString())
        } else if (objectId is CloudMemberContract.CloudMyAccountRoute) {
            return fragment.viewModelOf(CloudEditCustomerViewModel::class.java, objectId.routeDetails.toString())
        } else {
            // If the argument is missing or is neither route type, the string stored under the
            // same OBJECT_ID key is used. If arguments are null or hold no string there, the key
            // is an empty string.
            return fragment.viewModelOf(
                CloudEditCustomerViewModel::class.java,
                fragment.arguments?.getString(BaseFragment.OBJECT_ID) ?: ""
            )
        }
    }
}
