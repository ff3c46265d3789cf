/*
 * Captures the ProcessingPaymentViewModel contract type as a Kodein TypeReference for binding and
 * lookup.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.createpayment.PaymentContract
import com.github.salomonbrys.kodein.TypeReference

class ProcessingPaymentViewModelType : TypeReference<PaymentContract.ProcessingPaymentViewModel>()
