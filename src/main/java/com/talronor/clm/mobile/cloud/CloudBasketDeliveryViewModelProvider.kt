/*
 * Creates the delivery view model for a fragment through viewModelOf, passing only the class.
 * Unlike the delivery-method provider, it reads nothing from the fragment's arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketDeliveryViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudBasketDeliveryViewModelProvider : (BindingKodein, Fragment) -> CloudBasketDeliveryViewModel {
    override fun invoke(b: BindingKodein, f: Fragment): CloudBasketDeliveryViewModel =
            f.viewModelOf(CloudBasketDeliveryViewModel::class.java)
}
