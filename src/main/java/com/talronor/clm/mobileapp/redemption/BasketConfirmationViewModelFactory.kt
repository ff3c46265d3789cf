/*
 * Kodein factory that reads the confirmation arguments from the Fragment's bundle and creates its
 * BasketConfirmationViewModel through viewModelOf with them.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketConfirmationViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

object BasketConfirmationViewModelFactory : (BindingKodein, Fragment) -> BasketConfirmationViewModel {
    override fun invoke(builder: BindingKodein, fragment: Fragment): BasketConfirmationViewModel {
        // If the Fragment has no arguments, or the OBJECT_ID entry is missing or of another type,
        // this cast throws.
        val args = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as BasketContract.BasketConfirmationArgs
        return fragment.viewModelOf(BasketConfirmationViewModel::class.java, args)
    }
}
