/*
 * Kodein factory that creates the payment screen's CreatePaymentViewModel for the given Fragment,
 * seeded with payment confirmation arguments read from its bundle.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.createpayment.CreatePaymentViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

object CreatePaymentViewModelFactory : (BindingKodein, Fragment) -> CreatePaymentViewModel {
    override fun invoke(builder: BindingKodein, fragment: Fragment): CreatePaymentViewModel {
        // The arguments are typed as BasketContract.PaymentConfirmationArgs. A missing bundle, a
        // missing key or a value of another type makes this cast throw.
        val args = fragment.arguments?.getSerializable(BaseFragment.OBJECT_ID) as BasketContract.PaymentConfirmationArgs
        return fragment.viewModelOf(CreatePaymentViewModel::class.java, args)
    }
}
