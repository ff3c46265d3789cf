/*
 * Names the ProcessingPaymentPresenter type to Kodein as a TypeReference, so bindings can identify
 * it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.processingpayment.ProcessingPaymentPresenter
import com.github.salomonbrys.kodein.TypeReference

class ProcessingPaymentPresenterTypeRef: TypeReference<ProcessingPaymentPresenter>() {}
