/*
 * Builds the basket confirmation view model for a Fragment. It passes the transaction list, taken
 * from the Fragment's arguments, to viewModelOf.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.confirmation.CloudBasketConfirmationViewModel
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudBasketConfirmationViewModelFactory : (BindingKodein, Fragment) -> CloudBasketConfirmationViewModel {
    override fun invoke(factory: BindingKodein, fragment: Fragment): CloudBasketConfirmationViewModel {
        // The Fragment must carry an ArrayList under BaseFragment.OBJECT_ID. If the argument
        // bundle or the entry is null, the cast to the non-null type throws. The element type is
        // not checked at runtime.
        return fragment.viewModelOf(CloudBasketConfirmationViewModel::class.java, fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as ArrayList<CloudBasketTransactionData>)
    }
}
