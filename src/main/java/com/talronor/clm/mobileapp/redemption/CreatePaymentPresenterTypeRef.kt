/*
 * Kodein type key for the CreatePaymentPresenter contract interface, read from the generic
 * supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class CreatePaymentPresenterTypeRef : TypeReference<PaymentContract.CreatePaymentPresenter>()
