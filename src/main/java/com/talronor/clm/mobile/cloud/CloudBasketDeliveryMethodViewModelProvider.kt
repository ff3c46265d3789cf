/*
 * Creates the delivery-method view model for a fragment and seeds it with the delivery arguments
 * stored in the fragment's arguments bundle under BaseFragment.OBJECT_ID.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.chooseDelivery.CloudBasketDeliveryMethodViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudBasketDeliveryMethodViewModelProvider : (BindingKodein, Fragment) -> CloudBasketDeliveryMethodViewModel {
    /**
     * The fragment must carry a BasketDeliveryArgs under OBJECT_ID. If the bundle or the entry is
     * missing, the safe call yields null, and the cast to the non-null type then throws.
     */
    override fun invoke(b: BindingKodein, f: Fragment): CloudBasketDeliveryMethodViewModel =
            f.viewModelOf(
                    CloudBasketDeliveryMethodViewModel::class.java,
                    f.arguments?.getSerializable(BaseFragment.OBJECT_ID) as CloudBasketContract.BasketDeliveryArgs
            )
}
