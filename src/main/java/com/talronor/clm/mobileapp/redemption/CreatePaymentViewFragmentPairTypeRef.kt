/*
 * Kodein type key for a CreatePaymentView paired with its Fragment; subclassing keeps both Pair
 * arguments past erasure.
 */
package com.talronor.clm.mobileapp.redemption

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.github.salomonbrys.kodein.TypeReference

class CreatePaymentViewFragmentPairTypeRef: TypeReference<Pair<PaymentContract.CreatePaymentView, Fragment>>() {}
