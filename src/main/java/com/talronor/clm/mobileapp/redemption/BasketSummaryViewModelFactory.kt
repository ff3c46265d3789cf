/*
 * Kodein factory that creates the summary screen's BasketSummaryViewModel for the given Fragment
 * through viewModelOf, passing nothing from the bundle and not using the Kodein builder.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketSummaryViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

object BasketSummaryViewModelFactory : (BindingKodein, Fragment) -> BasketSummaryViewModel {
    override fun invoke(builder: BindingKodein, fragment: Fragment): BasketSummaryViewModel =
            fragment.viewModelOf(BasketSummaryViewModel::class.java)
}
