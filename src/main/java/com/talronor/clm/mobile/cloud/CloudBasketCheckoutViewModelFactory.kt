/*
 * Kodein factory function that returns the basket checkout view model for a given fragment. It
 * gets the view model through the viewModelOf helper, passing only the class and no seed
 * arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketCheckoutViewModel
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudBasketCheckoutViewModelFactory : (BindingKodein, Fragment) -> CloudBasketCheckoutViewModel {
    override fun invoke(kodein: BindingKodein, fragment: Fragment): CloudBasketCheckoutViewModel {
        return fragment.viewModelOf(CloudBasketCheckoutViewModel::class.java)
    }
}
