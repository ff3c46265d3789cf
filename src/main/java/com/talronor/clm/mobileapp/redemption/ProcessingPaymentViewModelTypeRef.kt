/*
 * Names the ProcessingPaymentViewModel type to Kodein as a TypeReference, so bindings can identify
 * it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.processingpayment.ProcessingPaymentViewModel
import com.github.salomonbrys.kodein.TypeReference

class ProcessingPaymentViewModelTypeRef: TypeReference<ProcessingPaymentViewModel>() {}
