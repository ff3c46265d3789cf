/*
 * Supplies the delivery-location view model for a fragment, keyed by the object id string read
 * from the fragment's arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.CloudDeliveryLocationViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudDeliveryLocationViewModelFactory :
    (BindingKodein, Fragment) -> CloudDeliveryLocationViewModel {

    override fun invoke(bindingKodein: BindingKodein, fragment: Fragment): CloudDeliveryLocationViewModel {
        // If the arguments or the id are missing, the value falls back to an empty string, so
        // viewModelOf is never passed null.
        val requestData = fragment.arguments?.getString(BaseFragment.OBJECT_ID) ?: ""
        return fragment.viewModelOf(CloudDeliveryLocationViewModel::class.java, requestData)
    }

}
