/*
 * Kodein type key for the concrete CreatePaymentViewModel class rather than its contract
 * interface.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.createpayment.CreatePaymentViewModel
import com.github.salomonbrys.kodein.TypeReference

class CreatePaymentViewModelClassTypeRef: TypeReference<CreatePaymentViewModel>() {}
