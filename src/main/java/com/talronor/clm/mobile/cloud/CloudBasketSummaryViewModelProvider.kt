/*
 * Creates the summary view model for a fragment through viewModelOf, passing only the class.
 * Nothing is read from the fragment's arguments bundle.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.summary.CloudBasketSummaryViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CloudBasketSummaryViewModelProvider : (BindingKodein, Fragment) -> CloudBasketSummaryViewModel {
    override fun invoke(b: BindingKodein, f: Fragment): CloudBasketSummaryViewModel =
        f.viewModelOf(CloudBasketSummaryViewModel::class.java)
}
