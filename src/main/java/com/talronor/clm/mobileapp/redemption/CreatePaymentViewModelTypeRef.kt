/*
 * Kodein type key for the CreatePaymentViewModel contract interface, read from the generic
 * supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class CreatePaymentViewModelTypeRef : TypeReference<PaymentContract.CreatePaymentViewModel>()
